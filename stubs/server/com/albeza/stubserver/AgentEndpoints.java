package com.albeza.stubserver;

import com.albeza.stubserver.StubServer.Refusal;
import com.albeza.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Sub-agents: the signed-in agent's own products and activities (what a sub-agent's are chosen from, and the
 * bounds of its prices), the checks of a new agent's card and prices, and adding the new agent.
 * <p>
 * A price is checked against the signed-in agent's entry of the same id: the cost may not be below it, the share
 * not above it (nor above 100).
 */
final class AgentEndpoints {

    private AgentEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject state = server.state;
        server.route("agent/detail", r -> state.getAsJsonObject("parentDetail"));
        server.route("agent/checkAccountCard", r -> {
            checkCard(state, JsonParser.parseString(r.require("accountCard")).getAsJsonObject());
            return "结算账户校验通过";
        });
        server.route("agent/checkBpList", r -> {
            JsonObject errors = priceErrors(state, JsonParser.parseString(r.require("bpList")).getAsJsonArray());
            refuseIf(errors, "bpErrorMap", "结算价设置有误，请检查后重新提交");
            return "结算价校验通过";
        });
        server.route("agent/add", r -> add(server, r));
        server.route("agent/checkActivity", r -> {
            JsonObject body = JsonParser.parseString(r.require("body")).getAsJsonObject();
            String kind = body.has("happyBack") ? "happyBack" : "newHappyGive";
            JsonArray activities = JsonParser.parseString(body.get(kind).getAsString()).getAsJsonArray();
            refuseIf(activityErrors(state, kind, activities, r.require("type")), "activityErrorMap", "活动参数设置有误，请检查后重新提交");
            return "活动参数校验通过";
        });
        server.route("agent/addHappyReturn", r -> addHappyReturn(server, r));
    }

    /**
     * The checks of an activity's settings against the signed-in agent's: per section of the settings screens,
     * each field not above the agent's own (a field behind a switch only while the agent's switch is on).
     * {section, type that checks it, kind, field, its switch, its name}.
     */
    private static final String[][] ACTIVITY_RULES = {
            {"cashBack", "2", "*", "cashBackAmount", null, "返现金额"}, {"cashBack", "2", "*", "taxRate", null, "返现比例"},
            {"cashBack", "2", "*", "repeatRegisterAmount", null, "重复注册返现金额"}, {"cashBack", "2", "*", "repeatRegisterRatio", null, "重复注册返现比例"},
            {"rewardRateError", "3", "*", "rewardRate", null, "奖励比例"}, {"rewardRateError", "3", "*", "rewardRateRepeat", null, "重复注册奖励比例"},
            {"fullPrizeAndNotFullError", "3", "happyBack", "fullPrizeAmount", "fullPrizeSwitch", "满奖金额"},
            {"fullPrizeAndNotFullError", "3", "happyBack", "notFullDeductAmount", "notFullDeductSwitch", "不满扣金额"},
            {"scanError", "3", "happyBack", "scanRewardAmount", "scanRewardAmountFlag", "扫码注册奖励"},
            {"scanError", "3", "happyBack", "allRewardAmount", "allRewardAmountFlag", "全返金额"},
            {"merchantActiveError", "3", "*", "merchantActiveOneRewardAmount", "merchantActiveOneRewardAmountFlag", "活跃商一次奖励"},
            {"merchantActiveError", "3", "*", "merchantActiveTwoRewardAmount", "merchantActiveTwoRewardAmountFlag", "活跃商二次奖励"},
            {"merchantActiveError", "3", "*", "merchantActiveDeductAmount", "merchantActiveDeductAmountFlag", "活跃商不满扣"},
            {"fullPrize", "3", "newHappyGive", "oneRewardAmount", "oneRewardFlag", "一级奖励"},
            {"fullPrize", "3", "newHappyGive", "oneSubRewardAmount", "oneSubRewardFlag", "唯一奖励"},
            {"fullPrize", "3", "newHappyGive", "twoRewardAmount", "twoRewardFlag", "二级奖励"},
            {"fullPrize", "3", "newHappyGive", "threeRewardAmount", "threeRewardFlag", "三级奖励"},
            {"fullPrize", "3", "newHappyGive", "fourRewardAmount", "fourRewardFlag", "四级奖励"},
            {"fullPrize", "3", "newHappyGive", "fiveRewardAmount", "fiveRewardFlag", "五级奖励"},
            {"fullPrize", "3", "newHappyGive", "sixRewardAmount", "sixRewardFlag", "六级奖励"},
            {"notFull", "3", "newHappyGive", "deductionAmount", "deductionStatus", "不达标扣款"},
    };

    /**
     * The reasons against activities' settings, by activity type number then section. Type "2" checks the
     * cash-back only, "3" the rewards and deductions only, "1" everything.
     */
    static JsonObject activityErrors(JsonObject state, String kind, JsonArray activities, String type) {
        JsonArray own = state.getAsJsonObject("parentDetail").getAsJsonArray(kind + "Parent");
        JsonObject errors = new JsonObject();
        for (JsonElement item : activities) {
            JsonObject activity = item.getAsJsonObject();
            String no = text(activity, "activityTypeNo");
            JsonObject parent = StubServer.find(own, "activityTypeNo", no);
            JsonObject sections = new JsonObject();
            if (parent == null) {
                sections.add("cashBack", reason("无此活动"));
            }
            for (String[] rule : ACTIVITY_RULES) {
                boolean applies = ("1".equals(type) || rule[1].equals(type))
                        && ("*".equals(rule[2]) || rule[2].equals(kind));
                if (parent == null || !applies || (rule[4] != null && !parent.get(rule[4]).getAsBoolean())
                        || sections.has(rule[0]) || text(activity, rule[3]).isEmpty()) {
                    continue;
                }
                BigDecimal value = new BigDecimal(text(activity, rule[3]));
                BigDecimal bound = new BigDecimal(text(parent, rule[3]));
                if (value.compareTo(bound) > 0 || value.signum() < 0) {
                    sections.add(rule[0], reason(rule[5] + "不能高于" + bound.toPlainString()));
                }
            }
            if (sections.size() > 0) {
                errors.add(no, sections);
            }
        }
        return errors;
    }

    /** Refuses with the reasons under the key, when there are any. */
    static void refuseIf(JsonObject errors, String key, String message) {
        if (errors.size() > 0) {
            Refusal refusal = new Refusal(message);
            refusal.extra.add(key, errors);
            throw refusal;
        }
    }

    static JsonObject reason(String msg) {
        JsonObject reason = new JsonObject();
        reason.addProperty("msg", msg);
        return reason;
    }

    /** The signed-in agent's price entry of this id, or null. */
    private static JsonObject parentShare(JsonObject state, String id) {
        for (JsonElement bp : state.getAsJsonObject("parentDetail").getAsJsonArray("bpListParent")) {
            JsonObject share = StubServer.find(bp.getAsJsonObject().getAsJsonArray("agentShare"), "id", id);
            if (share != null) {
                return share;
            }
        }
        return null;
    }

    /** The reasons against the prices of the products, by price entry id. */
    static JsonObject priceErrors(JsonObject state, JsonArray bpList) {
        JsonObject errors = new JsonObject();
        for (JsonElement bp : bpList) {
            JsonArray shares = bp.getAsJsonObject().getAsJsonArray("agentShare");
            for (int i = 0; shares != null && i < shares.size(); i++) {
                JsonObject share = shares.get(i).getAsJsonObject();
                String id = share.get("id").getAsString();
                JsonObject parent = parentShare(state, id);
                if (parent == null) {
                    errors.add(id, reason("无此结算价项"));
                } else if (!share.has("cost") || !share.has("share")) {
                    errors.add(id, reason("请设置代理商成本和分润百分比"));
                } else if (share.get("cost").getAsBigDecimal().compareTo(parent.get("cost").getAsBigDecimal()) < 0) {
                    errors.add(id, reason("代理商成本不能低于" + parent.get("cost").getAsString()));
                } else if (share.get("share").getAsBigDecimal().compareTo(parent.get("share").getAsBigDecimal()) > 0
                        || share.get("share").getAsBigDecimal().compareTo(new BigDecimal(100)) > 0) {
                    errors.add(id, reason("分润百分比不能高于" + parent.get("share").getAsString()));
                }
            }
        }
        return errors;
    }

    static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString().trim() : "";
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = number.length() - 1, n = 0; i >= 0; i--, n++) {
            int digit = number.charAt(i) - '0';
            sum += n % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return sum % 10 == 0;
    }

    /** A new agent's settlement card: a private card is checked against its bank, holder, ID and phone. */
    static void checkCard(JsonObject state, JsonObject card) {
        for (String key : new String[]{"accountType", "accountName", "accountNo", "bankName", "subBank", "accountProvince"}) {
            if (text(card, key).isEmpty()) {
                throw new Refusal("结算账户信息不完整：" + key);
            }
        }
        String accountNo = text(card, "accountNo");
        if ("1".equals(text(card, "accountType"))) {
            if (!accountNo.matches("\\d{9,30}") || text(card, "cnapsNo").isEmpty()) {
                throw new Refusal("对公账户信息有误");
            }
            return;
        }
        if (!accountNo.matches("\\d{12,19}") || !luhn(accountNo)) {
            throw new Refusal("银行卡号无效");
        }
        if (!CardEndpoints.bankOf(state, accountNo).get("bankName").getAsString().equals(text(card, "bankName"))) {
            throw new Refusal("银行卡号与开户银行不符");
        }
        if (!text(card, "idCardNo").matches("\\d{17}[\\dX]")) {
            throw new Refusal("持卡人身份证号码有误");
        }
        if (!text(card, "accountPhone").matches("1\\d{10}")) {
            throw new Refusal("银行预留手机号码有误");
        }
    }

    private static String add(StubServer server, Request r) {
        JsonObject state = server.state;
        JsonObject info = JsonParser.parseString(r.require("agentInfo")).getAsJsonObject();
        checkBasicInfo(state, info);
        if (!info.has("accountCard") || info.get("accountCard").isJsonNull()) {
            throw new Refusal("请填写结算账户");
        }
        checkCard(state, info.getAsJsonObject("accountCard"));
        JsonArray bpList = info.has("bpList") ? info.getAsJsonArray("bpList") : new JsonArray();
        if (bpList.size() == 0) {
            throw new Refusal("请至少选择1个业务产品");
        }
        refuseIf(priceErrors(state, bpList), "bpErrorMap", "结算价设置有误，请检查后重新提交");
        JsonObject activityErrors = activityErrors(state, "happyBack", checked(info, "happyBack"), "1");
        activityErrors(state, "newHappyGive", checked(info, "newHappyGive"), "1").entrySet()
                .forEach(e -> activityErrors.add(e.getKey(), e.getValue()));
        refuseIf(activityErrors, "activityErrorMap", "活动参数设置有误，请检查后重新提交");
        return store(server, info, bpList, checked(info, "happyBack"), checked(info, "newHappyGive"));
    }

    /** Keeps the new sub-agent under the signed-in agent. */
    private static String store(StubServer server, JsonObject info, JsonArray bpList, JsonArray happyBack,
                                JsonArray newHappyGive) {
        JsonArray agents = server.state.getAsJsonArray("subAgents");
        JsonObject agentInfo = new JsonObject();
        agentInfo.addProperty("agentNo", "A" + (10002 + agents.size()));
        agentInfo.addProperty("agentName", text(info, "agentName"));
        agentInfo.addProperty("mobilephone", text(info, "mobilephone"));
        agentInfo.addProperty("idCardNo", text(info, "idCardNo"));
        agentInfo.addProperty("parentId", server.agent().get("agent_no").getAsString());
        agentInfo.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        agentInfo.addProperty("status", "1");
        agentInfo.addProperty("lowerStatus", "1");
        agentInfo.addProperty("toBeSetStatus", "0");
        JsonObject agent = new JsonObject();
        agent.add("agentInfo", agentInfo);
        agent.add("accountCard", info.get("accountCard"));
        agent.add("bpList", bpList);
        agent.add("happyBack", happyBack);
        agent.add("newHappyGive", newHappyGive);
        agents.add(agent);
        return "新增代理商成功";
    }

    /**
     * The happy-return flow: the new agent with its products (by id), each with the prices of its own entries, and
     * its happy-return settings, under the same rules as {@code agent/add}. A refusal gives the first reason.
     */
    private static String addHappyReturn(StubServer server, Request r) {
        JsonObject state = server.state;
        JsonObject info = JsonParser.parseString(r.require("agentInfo")).getAsJsonObject();
        checkBasicInfo(state, info);
        JsonArray shares = JsonParser.parseString(r.require("shares")).getAsJsonArray();
        JsonArray bpList = new JsonArray();
        for (JsonElement id : JsonParser.parseString(r.require("bpIds")).getAsJsonArray()) {
            JsonObject bp = StubServer.find(state.getAsJsonObject("parentDetail").getAsJsonArray("bpListParent"),
                    "bpId", id.getAsString());
            if (bp == null) {
                throw new Refusal("业务产品不存在：" + id.getAsString());
            }
            JsonObject chosen = bp.deepCopy();
            JsonArray own = new JsonArray();
            for (JsonElement share : shares) {
                if (StubServer.find(bp.getAsJsonArray("agentShare"), "id", text(share.getAsJsonObject(), "id")) != null) {
                    own.add(share);
                }
            }
            chosen.add("agentShare", own);
            bpList.add(chosen);
        }
        if (bpList.size() == 0) {
            throw new Refusal("请至少选择1个业务产品");
        }
        JsonObject priceErrors = priceErrors(state, bpList);
        if (priceErrors.size() > 0) {
            throw new Refusal(firstReason(priceErrors));
        }
        JsonArray happyBack = JsonParser.parseString(r.require("happyBack")).getAsJsonArray();
        JsonObject activityErrors = activityErrors(state, "happyBack", happyBack, "1");
        if (activityErrors.size() > 0) {
            String no = activityErrors.keySet().iterator().next();
            throw new Refusal(text(StubServer.find(happyBack, "activityTypeNo", no), "activityTypeName") + "下发"
                    + firstReason(activityErrors));
        }
        store(server, info, bpList, happyBack, new JsonArray());
        return "代理商创建成功";
    }

    /** The first reason among reasons by entry, or by entry then section. */
    private static String firstReason(JsonObject errors) {
        JsonObject first = errors.entrySet().iterator().next().getValue().getAsJsonObject();
        return first.has("msg") ? first.get("msg").getAsString() : firstReason(first);
    }

    private static void checkBasicInfo(JsonObject state, JsonObject info) {
        if (text(info, "agentName").isEmpty() || !text(info, "mobilephone").matches("1\\d{10}")) {
            throw new Refusal("请填写代理商名称和手机号");
        }
        for (JsonElement agent : state.getAsJsonArray("subAgents")) {
            if (text(agent.getAsJsonObject().getAsJsonObject("agentInfo"), "mobilephone").equals(text(info, "mobilephone"))) {
                throw new Refusal("该手机号已注册代理商");
            }
        }
    }

    /** The activities of the kind that are ticked. */
    private static JsonArray checked(JsonObject info, String key) {
        JsonArray ticked = new JsonArray();
        if (info.has(key) && info.get(key).isJsonArray()) {
            for (JsonElement item : info.getAsJsonArray(key)) {
                if (item.getAsJsonObject().has("checked") && item.getAsJsonObject().get("checked").getAsBoolean()) {
                    ticked.add(item);
                }
            }
        }
        return ticked;
    }
}
