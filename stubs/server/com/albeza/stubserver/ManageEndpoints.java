package com.albeza.stubserver;

import com.albeza.stubserver.StubServer.Answer;
import com.albeza.stubserver.StubServer.Refusal;
import com.albeza.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Managing the sub-agents: the lists of those under the signed-in agent (and of its direct ones still to be set
 * up), a sub-agent's products and activities beside the signed-in agent's own, the checks of dropping products and
 * of an activity's settings, and saving a direct sub-agent's changes.
 */
final class ManageEndpoints {

    private static final String[] ACTIVITY_KINDS = {"happyBack", "newHappyGive"};

    private ManageEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject state = server.state;
        server.route("agent/lowerList", r -> {
            JsonArray found = new JsonArray();
            for (JsonObject info : under(server, "1".equals(r.param("lowerStatus")))) {
                String day = AgentEndpoints.text(info, "createDate").substring(0, 10);
                if (has(info, "agentNo", r.param("agentNo")) && has(info, "mobilephone", r.param("mobilephone"))
                        && (empty(r.param("createDateBegin")) || day.compareTo(r.param("createDateBegin")) >= 0)
                        && (empty(r.param("createDateEnd")) || day.compareTo(r.param("createDateEnd")) <= 0)) {
                    found.add(row(info, "agentNo", "agentName", "mobilephone", "createDate"));
                }
            }
            return StubServer.page(found, r);
        });
        server.route("agent/beltSettings", r -> {
            JsonArray waiting = new JsonArray();
            for (JsonObject info : under(server, true)) {
                if (!"0".equals(AgentEndpoints.text(info, "toBeSetStatus"))) {
                    waiting.add(row(info, "agentNo", "agentName", "mobilephone", "createDate", "toBeSetStatus"));
                }
            }
            return StubServer.page(waiting, r);
        });
        server.route("agent/detailEdit", r -> detail(server, r.require("agentNo")));
        server.route("agent/removeBp", r -> {
            JsonObject agent = subAgent(server, r.require("agentNo"));
            JsonArray ids = JsonParser.parseString(r.require("removeBpList")).getAsJsonArray();
            for (JsonElement id : ids) {
                if (StubServer.contains(agent.getAsJsonArray("merchantBpIds"), id.getAsString())) {
                    JsonObject bp = StubServer.find(agent.getAsJsonArray("bpList"), "bpId", id.getAsString());
                    throw new Refusal(AgentEndpoints.text(bp, "bpName") + "下已有商户，不可取消");
                }
            }
            return new Answer(ids, 0, "可以取消该业务产品");
        });
        server.route("agent/modify", r -> {
            subAgent(server, r.require("agentNo"));
            JsonObject body = JsonParser.parseString(r.require("body")).getAsJsonObject();
            String kind = body.has("happyBack") ? "happyBack" : "newHappyGive";
            JsonArray activities = JsonParser.parseString(body.get(kind).getAsString()).getAsJsonArray();
            AgentEndpoints.refuseIf(AgentEndpoints.activityErrors(state, kind, activities, "1"), "activityErrorMap",
                    "活动参数设置有误，请检查后重新提交");
            return "活动参数校验通过";
        });
        server.route("agent/tip", r -> {
            subAgent(server, r.require("agentNo"));
            JsonArray bpList = JsonParser.parseString(r.require("bpList")).getAsJsonArray();
            AgentEndpoints.refuseIf(AgentEndpoints.priceErrors(state, bpList), "bpErrorMap", "结算价设置有误，请检查后重新提交");
            return "结算价校验通过";
        });
        server.route("agent/save", r -> save(server, r));
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean has(JsonObject info, String key, String wanted) {
        return empty(wanted) || AgentEndpoints.text(info, key).contains(wanted.trim());
    }

    private static JsonObject row(JsonObject info, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.add(key, info.get(key));
        }
        return row;
    }

    /** The infos of the agents under the signed-in one (its direct ones only, or every level), newest first. */
    static List<JsonObject> under(StubServer server, boolean directOnly) {
        List<JsonObject> found = new ArrayList<>();
        List<String> parents = new ArrayList<>();
        parents.add(server.agent().get("agent_no").getAsString());
        for (int level = 0; level < parents.size(); level++) {
            for (JsonElement agent : server.state.getAsJsonArray("subAgents")) {
                JsonObject info = agent.getAsJsonObject().getAsJsonObject("agentInfo");
                if (parents.get(level).equals(AgentEndpoints.text(info, "parentId")) && (!directOnly || level == 0)) {
                    found.add(info);
                    parents.add(AgentEndpoints.text(info, "agentNo"));
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject info) -> AgentEndpoints.text(info, "createDate")).reversed());
        return found;
    }

    /** An agent under the signed-in one, at any level. */
    private static JsonObject subAgent(StubServer server, String agentNo) {
        for (JsonObject info : under(server, false)) {
            if (AgentEndpoints.text(info, "agentNo").equals(agentNo)) {
                return holder(server, info);
            }
        }
        throw new Refusal("代理商不存在");
    }

    private static JsonObject holder(StubServer server, JsonObject info) {
        for (JsonElement agent : server.state.getAsJsonArray("subAgents")) {
            if (agent.getAsJsonObject().get("agentInfo") == info) {
                return agent.getAsJsonObject();
            }
        }
        throw new Refusal("代理商不存在");
    }

    private static boolean direct(StubServer server, JsonObject agent) {
        return server.agent().get("agent_no").getAsString()
                .equals(AgentEndpoints.text(agent.getAsJsonObject("agentInfo"), "parentId"));
    }

    /** Whether a field of an activity is one of its amounts or ratios (which the signed-in agent's bound). */
    private static boolean isValue(String key) {
        return (key.endsWith("Amount") && !key.equals("transAmount")) || key.equals("taxRate")
                || key.equals("repeatRegisterRatio") || key.startsWith("rewardRate");
    }

    /**
     * The sub-agent's products and activities, and the signed-in agent's own, each with the sub-agent's values where
     * it holds it ({@code lockStatus}) and the signed-in agent's as {@code parentValue}.
     */
    private static JsonObject detail(StubServer server, String agentNo) {
        JsonObject agent = subAgent(server, agentNo);
        JsonObject own = server.state.getAsJsonObject("parentDetail");
        JsonObject data = new JsonObject();
        JsonObject info = agent.getAsJsonObject("agentInfo").deepCopy();
        info.addProperty("lowerStatus", direct(server, agent) ? "1" : "0");
        data.add("agentInfo", info);
        data.add("bpListDetail", held(agent.getAsJsonArray("bpList")));
        JsonArray offered = new JsonArray();
        for (JsonElement item : own.getAsJsonArray("bpListParent")) {
            JsonObject bp = item.getAsJsonObject().deepCopy();
            JsonObject kept = StubServer.find(agent.getAsJsonArray("bpList"), "bpId", AgentEndpoints.text(bp, "bpId"));
            bp.addProperty("lockStatus", kept != null);
            for (JsonElement share : bp.getAsJsonArray("agentShare")) {
                JsonObject entry = share.getAsJsonObject();
                entry.add("parentValue", row(entry, "cost", "share"));
                JsonObject its = kept == null ? null
                        : StubServer.find(kept.getAsJsonArray("agentShare"), "id", AgentEndpoints.text(entry, "id"));
                if (its != null) {
                    entry.add("cost", its.get("cost"));
                    entry.add("share", its.get("share"));
                }
            }
            offered.add(bp);
        }
        data.add("bpList", offered);
        for (String kind : ACTIVITY_KINDS) {
            data.add(kind + "Detail", held(agent.getAsJsonArray(kind)));
            JsonArray activities = new JsonArray();
            for (JsonElement item : own.getAsJsonArray(kind + "Parent")) {
                JsonObject activity = item.getAsJsonObject().deepCopy();
                JsonObject kept = StubServer.find(agent.getAsJsonArray(kind), "activityTypeNo",
                        AgentEndpoints.text(activity, "activityTypeNo"));
                JsonObject parentValue = new JsonObject();
                for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                    if (isValue(field.getKey())) {
                        parentValue.add(field.getKey(), field.getValue());
                        activity.add(field.getKey(), kept == null ? JsonNull.INSTANCE : kept.get(field.getKey()));
                    }
                }
                activity.add("parentValue", parentValue);
                activity.addProperty("lockStatus", kept != null);
                activities.add(activity);
            }
            data.add(kind, activities);
        }
        return data;
    }

    private static JsonArray held(JsonArray items) {
        JsonArray copies = new JsonArray();
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            copy.addProperty("lockStatus", true);
            copies.add(copy);
        }
        return copies;
    }

    /**
     * Saves a direct sub-agent's changes: every price and activity is checked against the signed-in agent's own
     * first; with no reason against any, the products dropped go, the others and the activities are kept as sent,
     * and the agent is set up.
     */
    private static String save(StubServer server, Request r) {
        JsonObject agent = subAgent(server, r.require("agentNo"));
        if (!direct(server, agent)) {
            throw new Refusal("只能修改直属代理商");
        }
        JsonArray bpList = JsonParser.parseString(r.require("bpList")).getAsJsonArray();
        JsonObject activityErrors = new JsonObject();
        for (String kind : ACTIVITY_KINDS) {
            JsonArray activities = JsonParser.parseString(r.require(kind)).getAsJsonArray();
            AgentEndpoints.activityErrors(server.state, kind, activities, "1").entrySet()
                    .forEach(e -> activityErrors.add(e.getKey(), e.getValue()));
        }
        JsonObject priceErrors = AgentEndpoints.priceErrors(server.state, bpList);
        if (priceErrors.size() > 0 || activityErrors.size() > 0) {
            Refusal refusal = new Refusal("修改内容有误，请检查后重新提交");
            refusal.extra.add("bpErrorMap", priceErrors);
            refusal.extra.add("activityErrorMap", activityErrors);
            throw refusal;
        }
        JsonArray kept = agent.getAsJsonArray("bpList");
        for (JsonElement id : JsonParser.parseString(r.require("removeBpList")).getAsJsonArray()) {
            kept.remove(StubServer.find(kept, "bpId", id.getAsString()));
        }
        for (JsonElement bp : bpList) {
            JsonObject product = row(bp.getAsJsonObject(), "teamId", "teamName", "groupNo", "bpId", "bpName",
                    "agentShowName", "allowIndividualApply", "effectiveStatus");
            JsonArray shares = new JsonArray();
            for (JsonElement share : bp.getAsJsonObject().getAsJsonArray("agentShare")) {
                shares.add(row(share.getAsJsonObject(), "id", "serviceName", "cost", "share", "cashOutStatus", "isPriceUpdate"));
            }
            product.add("agentShare", shares);
            upsert(kept, "bpId", product);
        }
        for (String kind : ACTIVITY_KINDS) {
            for (JsonElement item : JsonParser.parseString(r.require(kind)).getAsJsonArray()) {
                JsonObject activity = item.getAsJsonObject().deepCopy();
                activity.remove("parentValue");
                activity.remove("lockStatus");
                activity.remove("isEdit");
                upsert(agent.getAsJsonArray(kind), "activityTypeNo", activity);
            }
        }
        agent.getAsJsonObject("agentInfo").addProperty("toBeSetStatus", "0");
        return "保存成功";
    }

    private static void upsert(JsonArray list, String key, JsonObject item) {
        JsonObject old = StubServer.find(list, key, AgentEndpoints.text(item, key));
        if (old != null) {
            list.set(indexOf(list, old), item);
        } else {
            list.add(item);
        }
    }

    private static int indexOf(JsonArray list, JsonObject item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return -1;
    }
}
