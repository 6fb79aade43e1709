package com.albeza.stubserver;

import com.albeza.stubserver.StubServer.Refusal;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Onboarding merchants with the signed-in agent's devices: the products a device can onboard a merchant on, what
 * onboarding on a product takes, and handling an application (giving the merchant a device where one is named).
 * A device lends itself only while it is the agent's and unused.
 */
final class MerchantEndpoints {

    private MerchantEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject state = server.state;
        server.route("merchant/products", r -> {
            JsonObject device = usableDevice(server, r.require("sn"));
            boolean small = "1".equals(r.require("merchantType"));
            JsonArray products = new JsonArray();
            for (JsonElement item : state.getAsJsonObject("parentDetail").getAsJsonArray("bpListParent")) {
                JsonObject bp = item.getAsJsonObject();
                if (text(bp, "teamId").equals(text(device, "teamId")) && (!small || "1".equals(text(bp, "allowIndividualApply")))) {
                    JsonObject product = new JsonObject();
                    product.add("bp_id", bp.get("bpId"));
                    product.add("bp_name", bp.get("bpName"));
                    product.add("remark", bp.get("teamName"));
                    product.add("allow_individual_apply", bp.get("allowIndividualApply"));
                    product.add("rely_hardware", bp.get("relyHardware"));
                    product.add("sn", device.get("SN"));
                    products.add(product);
                }
            }
            return products;
        });
        server.route("merchant/serviceInfo", r -> {
            String phone = r.require("mobilephone");
            if (!phone.matches("1\\d{10}")) {
                throw new Refusal("请输入正确手机号");
            }
            if (StubServer.find(state.getAsJsonArray("merchants"), "mobilephone", phone) != null) {
                throw new Refusal("该手机号已进件");
            }
            JsonObject bp = StubServer.find(state.getAsJsonObject("parentDetail").getAsJsonArray("bpListParent"),
                    "bpId", r.require("bpId"));
            if (bp == null) {
                throw new Refusal("业务产品不存在");
            }
            JsonArray rates = new JsonArray();
            for (JsonElement share : bp.getAsJsonArray("agentShare")) {
                JsonObject entry = share.getAsJsonObject();
                rates.add(item(text(entry, "serviceName"),
                        text(entry, "cost") + ("1".equals(text(entry, "cashOutStatus")) ? "元/笔" : "%")));
            }
            JsonArray info = new JsonArray();
            info.add(item("业务产品", text(bp, "bpName")));
            info.add(item("所属业务", text(bp, "teamName")));
            JsonObject data = new JsonObject();
            data.add("addRequireItem", state.get("paperItems"));
            data.add("merType", state.get("merchantTypes"));
            data.add("serviceRate", rates);
            data.add("serviceQuota", bp.get("quotas"));
            data.add("serviceInfo", info);
            return data;
        });
        server.route("apply/handle", r -> {
            JsonObject record = StubServer.find(state.getAsJsonArray("applications"), "record_id", r.require("record_id"));
            if (record == null) {
                throw new Refusal("申请记录不存在");
            }
            if ("3".equals(text(record, "status"))) {
                throw new Refusal("该申请已处理");
            }
            String sn = r.param("sn");
            if (sn != null && !sn.trim().isEmpty()) {
                JsonObject device = usableDevice(server, sn);
                device.addProperty("open_status", "2");
                device.add("merchant_no", record.get("merchant_no"));
                device.add("merchant_name", record.get("merchant_name"));
                device.addProperty("START_TIME", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            }
            record.addProperty("status", "3");
            record.addProperty("handle_status", r.require("handle_status"));
            record.addProperty("handle_content", r.param("handle_content") == null ? "" : r.param("handle_content"));
            return "处理成功";
        });
    }

    private static String text(JsonObject object, String key) {
        return AgentEndpoints.text(object, key);
    }

    private static JsonObject item(String name, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("value", value);
        return item;
    }

    /** The signed-in agent's unused device of this SN (letter case aside); refused otherwise. */
    private static JsonObject usableDevice(StubServer server, String sn) {
        for (JsonElement item : server.state.getAsJsonArray("devices")) {
            JsonObject device = item.getAsJsonObject();
            if (text(device, "SN").equalsIgnoreCase(sn.trim())) {
                if (!text(device, "agent_no").equals(server.agent().get("agent_no").getAsString())) {
                    throw new Refusal("该机具不属于您");
                }
                if (!"1".equals(text(device, "open_status"))) {
                    throw new Refusal("该机具已被使用");
                }
                return device;
            }
        }
        throw new Refusal("机具不存在");
    }
}
