package com.albeza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The devices of the signed-in agent and of the agents under it. Scope "k_x_f" lists its own devices that it can
 * still hand on (not yet used); "a_l_l" lists every device, its own and its sub-agents' (queryScope "1") or only
 * its own ("2"). An SN range and any further field of a device narrow the list.
 */
final class DeviceEndpoints {

    private static final List<String> NOT_FILTERS = List.of("pageNo", "pageSize", "scope", "queryScope", "sn_min", "sn_max");

    private DeviceEndpoints() {
    }

    static void register(StubServer server) {
        server.route("devices/list", r -> {
            String own = server.agent().get("agent_no").getAsString();
            List<String> agents = new ArrayList<>();
            agents.add(own);
            boolean usable = "k_x_f".equals(r.require("scope"));
            if (!usable && !"2".equals(r.param("queryScope"))) {
                for (JsonObject info : ManageEndpoints.under(server, false)) {
                    agents.add(AgentEndpoints.text(info, "agentNo"));
                }
            }
            JsonArray found = new JsonArray();
            for (JsonElement item : server.state.getAsJsonArray("devices")) {
                JsonObject device = item.getAsJsonObject();
                String sn = AgentEndpoints.text(device, "SN");
                if (agents.contains(AgentEndpoints.text(device, "agent_no"))
                        && (!usable || "1".equals(AgentEndpoints.text(device, "open_status")))
                        && (empty(r.param("sn_min")) || sn.compareTo(r.param("sn_min").trim()) >= 0)
                        && (empty(r.param("sn_max")) || sn.compareTo(r.param("sn_max").trim()) <= 0)
                        && matches(device, r.params)) {
                    found.add(device);
                }
            }
            return StubServer.page(found, r);
        });
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Whether the device has each further field that the request gives a value for. */
    private static boolean matches(JsonObject device, Map<String, String> params) {
        for (Map.Entry<String, String> filter : params.entrySet()) {
            if (!NOT_FILTERS.contains(filter.getKey()) && !empty(filter.getValue())
                    && !filter.getValue().trim().equals(AgentEndpoints.text(device, filter.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
