package com.albeza.stubserver;

import com.albeza.stubserver.StubServer.Raw;
import com.albeza.stubserver.StubServer.Refusal;
import com.albeza.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;

import javax.imageio.ImageIO;

/**
 * Settlement cards and banks: the picture captcha and the SMS code it unlocks, the bank of a card number (by its
 * first six digits), a bank's branches in a city, the paged bank list, and adding a card.
 */
final class CardEndpoints {

    /** The app's code for a wrong or used-up picture captcha. */
    static final int CAPTCHA_INVALID = 410;
    static final int BANK_PAGE_SIZE = 10;

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Digits 0-9 as 5x7 dots, one row a string. */
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private CardEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject state = server.state;
        server.route("captcha", r -> {
            String code = String.format("%04d", RANDOM.nextInt(10000));
            state.addProperty("captcha", code);
            return new Raw("image/png", picture(code));
        });
        server.route("sms/send", r -> {
            String captcha = state.get("captcha").getAsString();
            state.addProperty("captcha", "");
            if (captcha.isEmpty() || !captcha.equals(r.require("captcha"))) {
                throw new Refusal(CAPTCHA_INVALID, "图形验证码错误或已失效");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            state.getAsJsonObject("smsCodes").addProperty(r.require("mobileNo") + "/" + r.require("templateCode"), code);
            return "验证码已发送至" + r.require("mobileNo");
        });
        server.route("bank/byCard", r -> bankOf(state, r.require("cardNo")).get("bankName").getAsString());
        server.route("bank/branches", r -> {
            String bankCode = bankOf(state, r.require("cardNo")).get("bankCode").getAsString();
            String city = r.require("city");
            String keyword = r.param("keyword") == null ? "" : r.param("keyword");
            JsonArray found = new JsonArray();
            for (JsonElement item : state.getAsJsonArray("branches")) {
                JsonObject branch = item.getAsJsonObject();
                String branchCity = branch.get("city").getAsString();
                if (bankCode.equals(branch.get("bankCode").getAsString())
                        && (branchCity.startsWith(city) || city.startsWith(branchCity))
                        && branch.get("bank_name").getAsString().contains(keyword)) {
                    JsonObject entry = new JsonObject();
                    entry.add("bank_name", branch.get("bank_name"));
                    entry.add("cnaps_no", branch.get("cnaps_no"));
                    found.add(entry);
                }
            }
            JsonObject data = new JsonObject();
            data.add("objectMap", found);
            return data;
        });
        server.route("bank/list", r -> {
            int page = Integer.parseInt(r.require("page"));
            String name = r.param("bankName") == null ? "" : r.param("bankName");
            JsonArray all = new JsonArray();
            for (JsonElement item : state.getAsJsonArray("banks")) {
                JsonObject bank = item.getAsJsonObject();
                if (bank.get("bankName").getAsString().contains(name)) {
                    JsonObject entry = new JsonObject();
                    entry.add("bankName", bank.get("bankName"));
                    entry.add("cnapsNo", bank.get("cnapsNo"));
                    all.add(entry);
                }
            }
            return StubServer.page(all, page, BANK_PAGE_SIZE);
        });
        server.route("card/bind", r -> bind(server, r));
        server.route("agent/current", r -> {
            JsonObject agent = server.agent();
            JsonObject data = new JsonObject();
            data.add("accountName", agent.get("agent_name"));
            data.add("agentNo", agent.get("agent_no"));
            data.add("idCardNo", agent.get("id_card_no"));
            return data;
        });
        server.route("agent/settleCard", r -> saveAgentCard(server, r));
    }

    /** The bank of a card number, by its first six digits. */
    static JsonObject bankOf(JsonObject state, String cardNo) {
        for (JsonElement item : state.getAsJsonArray("banks")) {
            for (JsonElement bin : item.getAsJsonObject().getAsJsonArray("bins")) {
                if (cardNo.startsWith(bin.getAsString())) {
                    return item.getAsJsonObject();
                }
            }
        }
        throw new Refusal("无法识别该卡号所属银行");
    }

    private static byte[] picture(String code) {
        int scale = 4;
        BufferedImage image = new BufferedImage((code.length() * 6 + 1) * scale, 9 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String dots = DIGITS[code.charAt(i) - '0'];
            for (int d = 0; d < dots.length(); d++) {
                if (dots.charAt(d) == '1') {
                    int left = (1 + i * 6 + d % 5) * scale;
                    int top = (1 + d / 5) * scale;
                    for (int x = 0; x < scale; x++) {
                        for (int y = 0; y < scale; y++) {
                            image.setRGB(left + x, top + y, 0x2F6BEB);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The SMS code last sent to the agent's safe phone for this purpose must be given, and is used up. */
    private static void checkSmsCode(StubServer server, String template, String code) {
        JsonObject codes = server.state.getAsJsonObject("smsCodes");
        String key = server.agent().get("agent_safe_phone").getAsString() + "/" + template;
        if (!codes.has(key) || !codes.get(key).getAsString().equals(code)) {
            throw new Refusal("短信验证码错误");
        }
        codes.remove(key);
    }

    private static JsonObject newCard(StubServer server, String accountType, String accountName, String accountNo,
                                      String bankName, String bankCode, String idCardNo) {
        if (!accountNo.matches("\\d{9,30}")) {
            throw new Refusal("银行卡号为9~30位数字");
        }
        if ("1".equals(accountType) && !accountName.endsWith("公司")) {
            throw new Refusal("请绑定对公账户，请检查信息是否有误");
        }
        JsonArray cards = server.state.getAsJsonArray("cards");
        JsonObject card = new JsonObject();
        card.addProperty("id", "C" + (cards.size() + 1));
        card.addProperty("bank_name", bankName);
        card.addProperty("bank_code", bankCode);
        card.addProperty("account_name", accountName);
        card.addProperty("account_no", accountNo);
        card.addProperty("account_type", accountType);
        card.addProperty("status", cards.size() == 0 ? "1" : "0");
        card.addProperty("cardType", "DEBIT");
        card.addProperty("id_card_no", idCardNo == null ? "" : idCardNo);
        return card;
    }

    /** The bank named for a public account, or the bank of a private card's number. */
    private static String bankCodeOf(JsonObject state, String accountType, String accountNo, String bankName) {
        if (!"1".equals(accountType)) {
            return bankOf(state, accountNo).get("bankCode").getAsString();
        }
        for (JsonElement item : state.getAsJsonArray("banks")) {
            if (bankName.contains(item.getAsJsonObject().get("bankName").getAsString())) {
                return item.getAsJsonObject().get("bankCode").getAsString();
            }
        }
        throw new Refusal("不支持的开户银行：" + bankName);
    }

    private static String bind(StubServer server, Request r) {
        JsonObject state = server.state;
        checkSmsCode(server, "SAVE_SETTLE_CARD", r.require("verifyCode"));
        String accountType = r.require("accountType");
        String accountNo = r.require("accountNo");
        String bankName = "1".equals(accountType) ? r.require("bankName") : bankOf(state, accountNo).get("bankName").getAsString();
        r.require("subBank");
        r.require("accountProvince");
        if (!"1".equals(accountType)) {
            r.require("cnapsNo");
            r.require("mobilephone");
        }
        String idCardNo = r.param("idCardNo");
        JsonObject card = newCard(server, accountType, r.require("accountName"), accountNo, bankName,
                bankCodeOf(state, accountType, accountNo, bankName), idCardNo);
        if (r.param("idCardHead") != null && idCardNo != null) {
            state.getAsJsonArray("idCardsOnFile").add(idCardNo);
        }
        state.getAsJsonArray("cards").add(card);
        return "结算卡添加成功";
    }

    /** Adds the agent's card, or replaces the one with the same number, and makes it the default. */
    private static String saveAgentCard(StubServer server, Request r) {
        JsonObject agent = server.agent();
        if (!agent.get("agent_no").getAsString().equals(r.require("agentNo"))) {
            throw new Refusal("代理商不存在");
        }
        String accountType = r.require("accountType");
        String accountNo = r.require("accountNo");
        String bankName = r.require("bankName");
        r.require("subBank");
        r.require("accountProvince");
        r.require("cnapsNo");
        if (!"1".equals(accountType)) {
            r.require("accountPhone");
        }
        JsonObject card = newCard(server, accountType, r.require("accountName"), accountNo, bankName,
                bankCodeOf(server.state, accountType, accountNo, bankName), r.require("idCardNo"));
        JsonArray cards = server.state.getAsJsonArray("cards");
        for (int i = cards.size() - 1; i >= 0; i--) {
            JsonObject other = cards.get(i).getAsJsonObject();
            if (other.get("account_no").getAsString().equals(accountNo)) {
                card.add("id", other.get("id"));
                cards.remove(i);
            } else {
                other.addProperty("status", "0");
            }
        }
        card.addProperty("status", "1");
        cards.add(card);
        return "结算卡保存成功";
    }
}
