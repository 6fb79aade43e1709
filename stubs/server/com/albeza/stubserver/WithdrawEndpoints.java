package com.albeza.stubserver;

import com.albeza.stubserver.StubServer.Answer;
import com.albeza.stubserver.StubServer.Refusal;
import com.albeza.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Income and withdrawal: income figures from the ledger, account balances, the agent's cards, the ID-card check
 * and its OCR, the pay password, the withdrawal (by the same fee rule as the app's FeeCalculator) and the
 * acquirer's agreement.
 * <p>
 * The stand-in OCR reads a QR code in the uploaded picture: {@code name=..;idCardNo=..} on the portrait side,
 * {@code validityDate=yyyy-MM-dd} on the emblem side (valid while that date is not past).
 */
final class WithdrawEndpoints {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private WithdrawEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject state = server.state;
        server.route("income/trend", r -> trend(state, r.require("dateType")));
        server.route("income/balance", r -> balance(state));
        server.route("income/today", r -> {
            JsonObject day = new JsonObject();
            day.addProperty("today_income", StubServer.text(incomeBetween(state, LocalDate.now(), LocalDate.now())));
            return day;
        });
        server.route("withdraw/switch", r -> {
            JsonObject agent = server.agent();
            if (!agent.get("agent_no").getAsString().equals(r.require("agentNo"))) {
                throw new Refusal("代理商不存在");
            }
            JsonObject data = new JsonObject();
            data.add("withdrawSwitch", agent.get("withdraw_switch"));
            data.add("msg", agent.get("withdraw_switch_msg"));
            return data;
        });
        server.route("withdraw/cashInfo", r -> cashInfo(account(state, r.require("selectKey"))));
        server.route("bank/infoList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement bank : state.getAsJsonArray("banks")) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"bankCode", "logo", "backgroundImg"}) {
                    item.add(key, bank.getAsJsonObject().get(key));
                }
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("bankInfoList", list);
            return data;
        });
        server.route("card/list", r -> state.getAsJsonArray("cards"));
        server.route("card/canBind", r -> {
            int max = server.agent().get("max_cards").getAsInt();
            if (state.getAsJsonArray("cards").size() >= max) {
                throw new Refusal("最多可绑定" + max + "张结算卡");
            }
            return "可以绑定";
        });
        server.route("card/checkIdCard", r -> {
            String idCardNo = r.param("cardId") != null ? card(state, r.require("cardId")).get("id_card_no").getAsString()
                    : r.require("idCardNo");
            boolean onFile = StubServer.contains(state.getAsJsonArray("idCardsOnFile"), idCardNo);
            JsonObject data = new JsonObject();
            data.addProperty("uploaded", String.valueOf(onFile));
            return new Answer(data, 0, onFile ? "身份证已上传" : "根据相关要求，请上传结算卡持卡人身份证正反面照片后提现");
        });
        server.route("ocr/upload", r -> ocr(state, r));
        server.route("card/submitIdCard", r -> submitIdCard(state, r));
        server.route("withdraw/functionSwitch", r -> server.agent().get("function_switch"));
        server.route("withdraw/checkPayPassword", r -> {
            checkPassword(server.agent(), r.require("password"));
            return "支付密码正确";
        });
        server.route("withdraw/deposit", r -> deposit(server, r));
        server.route("withdraw/signAgreement", r -> {
            JsonObject card = card(state, r.require("cardId"));
            state.getAsJsonArray("signedAgreements").add(card.get("id").getAsString() + "/" + r.require("acqName"));
            return "协议签署成功";
        });
    }

    private static JsonObject account(JsonObject state, String key) {
        JsonObject account = state.getAsJsonObject("accounts").getAsJsonObject(key);
        if (account == null) {
            throw new Refusal("账户类型错误");
        }
        return account;
    }

    private static JsonObject card(JsonObject state, String id) {
        JsonObject card = StubServer.find(state.getAsJsonArray("cards"), "id", id);
        if (card == null) {
            throw new Refusal("结算卡不存在");
        }
        return card;
    }

    /** The ledger's income between two days, both included. */
    private static BigDecimal incomeBetween(JsonObject state, LocalDate from, LocalDate to) {
        BigDecimal sum = BigDecimal.ZERO;
        LocalDate today = LocalDate.now();
        for (JsonElement item : state.getAsJsonArray("income")) {
            LocalDate day = today.minusDays(item.getAsJsonObject().get("daysAgo").getAsLong());
            if (!day.isBefore(from) && !day.isAfter(to)) {
                sum = sum.add(StubServer.money(item.getAsJsonObject(), "amount"));
            }
        }
        return sum;
    }

    /** "1": each of the last 7 days; "2": each of the last 6 months; oldest first. */
    private static JsonArray trend(JsonObject state, String dateType) {
        LocalDate today = LocalDate.now();
        JsonArray points = new JsonArray();
        if (!"1".equals(dateType) && !"2".equals(dateType)) {
            throw new Refusal("时间类型错误");
        }
        for (int back = "1".equals(dateType) ? 6 : 5; back >= 0; back--) {
            LocalDate from;
            LocalDate to;
            String label;
            if ("1".equals(dateType)) {
                from = to = today.minusDays(back);
                label = from.format(DateTimeFormatter.ofPattern("MM-dd"));
            } else {
                from = today.minusMonths(back).withDayOfMonth(1);
                to = from.plusMonths(1).minusDays(1);
                label = from.format(DateTimeFormatter.ofPattern("yyyy-MM"));
            }
            JsonObject point = new JsonObject();
            point.addProperty("x", label);
            point.addProperty("y", StubServer.text(incomeBetween(state, from, to)));
            points.add(point);
        }
        return points;
    }

    private static JsonObject balance(JsonObject state) {
        LocalDate today = LocalDate.now();
        JsonObject accounts = state.getAsJsonObject("accounts");
        JsonObject data = new JsonObject();
        data.addProperty("accumulated_income", StubServer.text(incomeBetween(state, LocalDate.MIN, today)));
        data.addProperty("month_income", StubServer.text(incomeBetween(state, today.withDayOfMonth(1), today)));
        data.addProperty("share_account", StubServer.text(StubServer.money(accounts.getAsJsonObject("1"), "balance")));
        data.addProperty("activity_subsidy", StubServer.text(StubServer.money(accounts.getAsJsonObject("2"), "balance")));
        JsonObject adjust = accounts.getAsJsonObject("3");
        data.add("adjust_account_isShow", adjust.get("isShow"));
        data.add("adjust_account_content", adjust.get("title"));
        data.addProperty("adjust_account", StubServer.text(StubServer.money(adjust, "balance")));
        return data;
    }

    private static JsonObject cashInfo(JsonObject account) {
        JsonObject data = new JsonObject();
        data.add("avaliBalance", account.get("balance"));
        data.add("retain_amount", account.get("retain"));
        data.add("freeze_amount", account.get("freeze"));
        data.add("pre_freeze_amount", account.get("pre_freeze"));
        data.add("pre_adjust_account", account.get("pre_adjust"));
        data.add("pre_adjust_account_isShow", account.get("pre_adjust_isShow"));
        data.add("default_status", account.get("default_status"));
        data.add("fee_rate", account.get("fee_rate"));
        data.add("single_fee", account.get("single_fee"));
        return data;
    }

    /** The same rule as the app's FeeCalculator. */
    static BigDecimal fee(JsonObject account, BigDecimal amount) {
        return amount.multiply(StubServer.money(account, "fee_rate")).divide(HUNDRED, 2, RoundingMode.HALF_UP)
                .add(StubServer.money(account, "single_fee")).setScale(2, RoundingMode.HALF_UP);
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkPassword(JsonObject agent, String digest) {
        if (!sha256(agent.get("pay_password").getAsString()).equals(digest)) {
            throw new Refusal("支付密码错误");
        }
    }

    private static Object deposit(StubServer server, Request r) {
        JsonObject state = server.state;
        checkPassword(server.agent(), r.require("password"));
        JsonObject card = card(state, r.require("cardId"));
        String selectType = r.require("select_type");
        JsonObject account = account(state, selectType);
        if ("3".equals(selectType) && !"1".equals(card.get("account_type").getAsString())) {
            throw new Refusal("该账户仅支持提现至对公账户");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(r.require("money"));
        } catch (NumberFormatException e) {
            throw new Refusal("提现金额格式错误");
        }
        BigDecimal fee = fee(account, money);
        if (money.compareTo(fee) <= 0) {
            throw new Refusal("提现金额小于手续费");
        }
        BigDecimal available = StubServer.money(account, "balance").subtract(StubServer.money(account, "retain"));
        if (money.compareTo(available) > 0) {
            throw new Refusal("提现金额超过可提现金额");
        }
        String acq = state.getAsJsonObject("acquirers").get(card.get("bank_code").getAsString()).getAsString();
        JsonObject data = new JsonObject();
        if (!StubServer.contains(state.getAsJsonArray("signedAgreements"), card.get("id").getAsString() + "/" + acq)) {
            data.addProperty("agreementName", acq + "结算服务协议");
            data.addProperty("agreementUrl", server.baseUrl() + "agreement?acq=" + acq);
            data.addProperty("acqName", acq);
            return new Answer(data, 0, "请先签署结算服务协议");
        }
        account.addProperty("balance", StubServer.text(StubServer.money(account, "balance").subtract(money)));
        JsonObject record = new JsonObject();
        record.addProperty("select_type", selectType);
        record.addProperty("card_id", card.get("id").getAsString());
        record.addProperty("money", StubServer.text(money));
        record.addProperty("fee", StubServer.text(fee));
        record.addProperty("arrival", StubServer.text(money.subtract(fee)));
        record.addProperty("status", "处理中");
        state.getAsJsonArray("records").add(record);
        return new Answer(data, 0, "提现申请已提交");
    }

    /** Reads the QR code in the uploaded picture and keeps the picture under a new name. */
    private static JsonObject ocr(JsonObject state, Request r) {
        String ocrType = r.require("ocrType");
        r.require("userNo");
        if (r.files.isEmpty()) {
            throw new Refusal("请上传图片");
        }
        Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
        Map<String, String> fields = readQr(file.getValue());
        JsonObject uploads = state.has("uploads") ? state.getAsJsonObject("uploads") : new JsonObject();
        state.add("uploads", uploads);
        String fileName = "ocr_" + (uploads.size() + 1) + "_" + file.getKey();
        JsonObject upload = new JsonObject();
        upload.addProperty("ocrType", ocrType);
        JsonObject data = new JsonObject();
        data.addProperty("fileName", fileName);
        if ("idCardPortrait".equals(ocrType)) {
            data.addProperty("name", fields.getOrDefault("name", ""));
            data.addProperty("idCardNo", fields.getOrDefault("idCardNo", ""));
            upload.addProperty("idCardNo", fields.getOrDefault("idCardNo", ""));
        } else if ("idCardNationalEmblem".equals(ocrType)) {
            String date = fields.get("validityDate");
            data.addProperty("validityDate", date == null ? "" : date);
            data.addProperty("validityPeriod", date == null ? "" : LocalDate.parse(date).isBefore(LocalDate.now()) ? "no" : "yes");
        } else {
            throw new Refusal("识别类型错误");
        }
        uploads.add(fileName, upload);
        return data;
    }

    static Map<String, String> readQr(byte[] picture) {
        Map<String, String> fields = new LinkedHashMap<>();
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
            if (image == null) {
                return fields;
            }
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
            for (String pair : text.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        } catch (IOException | ReaderException e) {
            // not a picture, or no code in it: nothing is read
        }
        return fields;
    }

    private static String submitIdCard(JsonObject state, Request r) {
        JsonObject card = card(state, r.require("cardId"));
        String idCardNo = r.require("idCardNo");
        JsonObject uploads = state.has("uploads") ? state.getAsJsonObject("uploads") : new JsonObject();
        JsonObject head = uploads.getAsJsonObject(r.require("idCardHead"));
        JsonObject country = uploads.getAsJsonObject(r.require("idCardCountry"));
        if (head == null || !"idCardPortrait".equals(head.get("ocrType").getAsString())) {
            throw new Refusal("请上传身份证人像面");
        }
        if (country == null || !"idCardNationalEmblem".equals(country.get("ocrType").getAsString())) {
            throw new Refusal("请上传身份证国徽面");
        }
        // A card with no holder ID on record (a public account) takes the uploaded one.
        String holder = card.get("id_card_no").getAsString();
        if (!idCardNo.equals(head.get("idCardNo").getAsString()) || !(holder.isEmpty() || idCardNo.equals(holder))) {
            throw new Refusal("身份证与结算卡持卡人不一致");
        }
        if (LocalDate.parse(r.require("validityDate")).isBefore(LocalDate.now())) {
            throw new Refusal("身份证已过期，请重新上传");
        }
        card.addProperty("id_card_no", idCardNo);
        state.getAsJsonArray("idCardsOnFile").add(idCardNo);
        return "身份证信息提交成功";
    }
}
