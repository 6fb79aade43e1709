package com.albeza.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The stand-in for the agent server (the real one can't be had): a JDK HTTP server on 127.0.0.1 that keeps its
 * data in memory, seeded from {@code seed.json}, and computes each answer from the request and that data. Answers
 * are the envelope {@code {success, code, message, count, data}}; a refusal is {@code success:false} with its code
 * and message.
 * <p>
 * Run it alone with {@code main} (the port is the argument), or start it in-process from a test with
 * {@link #start(int)}, port 0 for any free port.
 */
public final class StubServer {

    /** One endpoint: computes the answer's data from the request, or throws a {@link Refusal}. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** A refused request: the envelope carries this code and message. */
    public static final class Refusal extends RuntimeException {
        final int code;
        /** Further top-level fields of the answer (the reasons against each entry, say). */
        final JsonObject extra = new JsonObject();

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }

        public Refusal(String message) {
            this(400, message);
        }
    }

    /** An answer with its own message, or a page of a list with the size of the whole list. */
    public static final class Answer {
        final Object data;
        final int count;
        final String message;

        public Answer(Object data, int count, String message) {
            this.data = data;
            this.count = count;
            this.message = message;
        }
    }

    /** An answer that is not the envelope: raw bytes of a content type (a picture, for instance). */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The parts of a request: query and form fields together, a JSON body, uploaded files. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JsonObject json;

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            String value = params.get(name);
            if (value == null && json != null && json.has(name) && !json.get(name).isJsonNull()) {
                value = json.get(name).isJsonPrimitive() ? json.get(name).getAsString() : json.get(name).toString();
            }
            return value;
        }

        /** A field that must be given; refused when missing or empty. */
        public String require(String name) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Refusal(name + "不能为空");
            }
            return value.trim();
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();
    /** Everything the server holds; endpoints change it under this object's lock. */
    public final JsonObject state;

    private StubServer(HttpServer http) {
        this.http = http;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        WithdrawEndpoints.register(this);
        CardEndpoints.register(this);
        AgentEndpoints.register(this);
        ManageEndpoints.register(this);
        DeviceEndpoints.register(this);
        MerchantEndpoints.register(this);
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer server = new StubServer(http);
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in agent server at " + server.baseUrl());
    }

    /** The base URL that the app's API setting takes, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** The signed-in agent. */
    JsonObject agent() {
        return state.getAsJsonObject("agent");
    }

    /** The first object of the list whose key has the value, or null. */
    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement item : list) {
            JsonObject object = item.getAsJsonObject();
            if (object.has(key) && value != null && value.equals(object.get(key).getAsString())) {
                return object;
            }
        }
        return null;
    }

    /** The page of the list (numbered from 1), with the size of the whole list. */
    static Answer page(JsonArray all, int pageNo, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < Math.min(all.size(), pageNo * pageSize); i++) {
            page.add(all.get(i));
        }
        return new Answer(page, all.size(), "成功");
    }

    /** The page that the request's pageNo and pageSize ask for. */
    static Answer page(JsonArray all, Request request) {
        return page(all, Integer.parseInt(request.require("pageNo")), Integer.parseInt(request.require("pageSize")));
    }

    static BigDecimal money(JsonObject object, String key) {
        return new BigDecimal(object.get(key).getAsString());
    }

    /** Money as text with two decimals. */
    static String text(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean contains(JsonArray list, String value) {
        for (JsonElement item : list) {
            if (item.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Endpoint endpoint = routes.get(path);
        int status = 200;
        JsonObject envelope = new JsonObject();
        Object result = null;
        if (endpoint == null) {
            status = 404;
            envelope.addProperty("success", false);
            envelope.addProperty("code", 404);
            envelope.addProperty("message", "no such endpoint: " + path);
        } else {
            try {
                Request request = parse(exchange, path);
                synchronized (state) {
                    result = endpoint.handle(request);
                }
                Answer answer = result instanceof Answer ? (Answer) result
                        : new Answer(result, 0, result instanceof String ? (String) result : "成功");
                Object data = answer.data;
                envelope.addProperty("success", true);
                envelope.addProperty("code", 200);
                envelope.addProperty("message", answer.message);
                envelope.addProperty("count", answer.count);
                envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            } catch (Refusal refusal) {
                envelope.addProperty("success", false);
                envelope.addProperty("code", refusal.code);
                envelope.addProperty("message", refusal.getMessage());
                refusal.extra.entrySet().forEach(e -> envelope.add(e.getKey(), e.getValue()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                envelope.addProperty("success", false);
                envelope.addProperty("code", 500);
                envelope.addProperty("message", String.valueOf(e));
            }
        }
        byte[] body;
        if (result instanceof Raw) {
            exchange.getResponseHeaders().set("Content-Type", ((Raw) result).contentType);
            body = ((Raw) result).bytes;
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange, String path) throws IOException {
        Request request = new Request(path);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            readForm(query, request.params);
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            readForm(text, request.params);
        } else if (type.startsWith("application/json") && !text.isEmpty()) {
            request.json = JsonParser.parseString(text).getAsJsonObject();
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        }
        return request;
    }

    private static void readForm(String form, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields; parts with a file name become files, by file name. */
    private static void readMultipart(byte[] body, String boundary, Request request) {
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : latin.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                request.files.put(fileName, bytes);
            } else if (name != null) {
                request.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }
}
