// Stand-in for the app's own server (its /open/... HTTP API), which cannot be had: a small working replacement
// that runs on this machine. It keeps its own data (devices, users, sessions, reported events) and the
// configuration it is given (server/data.json, or a file passed to main), and answers each endpoint that the
// app calls from them in the app's envelope {"code": 200, "message": ..., "data": ...}.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer implements Closeable {

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int TOKEN_INVALID = 401;
    public static final int NOT_FOUND = 404;

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, String> devices = new ConcurrentHashMap<>();   // androidId|oaid -> deviceNo
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>(); // deviceNo -> user
    private final java.util.concurrent.atomic.AtomicLong userIds = new java.util.concurrent.atomic.AtomicLong();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();  // token -> deviceNo
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();

    /** One endpoint of a feature area (the *Api classes beside this one): answers with the payload of "data". */
    public interface Endpoint {
        JsonElement answer(Call call);
    }

    /** A request as an endpoint sees it: the parameters (query, form or JSON body) and the caller's user. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params;
        public final JsonObject body;
        /** the logged-in user of the request's token, or null */
        public final JsonObject user;

        Call(String path, Map<String, String> params, JsonObject body, JsonObject user) {
            this.path = path;
            this.params = params;
            this.body = body;
            this.user = user;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** One page of the items (parameters page, from 1, and limit) in the app's paging envelope. */
        public JsonObject page(List<? extends JsonElement> items, int defaultLimit) {
            int page = Math.max(1, number(param("page"), 1));
            int limit = Math.max(1, number(param("limit"), defaultLimit));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
                list.add(items.get(i));
            }
            int pages = (items.size() + limit - 1) / limit;
            JsonObject p = new JsonObject();
            p.addProperty("pageNum", page);
            p.addProperty("pageSize", limit);
            p.addProperty("size", list.size());
            p.addProperty("total", items.size());
            p.addProperty("pages", pages);
            p.addProperty("hasNextPage", page < pages);
            p.addProperty("nothing", items.isEmpty());
            p.add("list", list);
            return p;
        }

        private static int number(String v, int otherwise) {
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    /** Thrown by an endpoint to answer with an error code and message. */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The endpoint that answers a path so far, or null (for an area that answers some of its calls itself). */
    public Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    /** Lets a feature area answer a path. */
    public void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** An endpoint that writes its own reply (server-sent events, a media file) instead of the JSON envelope. */
    public interface RawEndpoint {
        void reply(Call call, HttpExchange exchange) throws IOException;
    }

    private final Map<String, RawEndpoint> rawEndpoints = new ConcurrentHashMap<>();

    /** Lets a feature area answer every path that starts with the prefix with a reply of its own. */
    public void routeRaw(String pathPrefix, RawEndpoint endpoint) {
        rawEndpoints.put(pathPrefix, endpoint);
    }

    private final Map<String, RawEndpoint> pages = new ConcurrentHashMap<>();

    /** Lets a feature area answer exactly that path with a reply of its own (a web page). */
    public void routePage(String path, RawEndpoint page) {
        pages.put(path, page);
    }

    /** The configuration section of that name (an empty object when the data has none). */
    public JsonObject config(String name) {
        return section(name);
    }

    private ApiServer(int port, JsonObject data) throws IOException {
        this.data = data;
        AreaApis.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the loopback address (port 0: any free port) with the given configuration. */
    public static ApiServer start(int port, JsonObject data) throws IOException {
        return new ApiServer(port, data);
    }

    /** The configuration that ships with the stand-in (stubs/src/main/resources/server/data.json). */
    public static JsonObject defaultData() {
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/data.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Paths of the requests served so far, in order ("GET /open/..."). */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Events the app reported (activation, ecpm, active log). */
    public List<String> events() {
        return new ArrayList<>(events);
    }

    public int deviceCount() {
        return devices.size();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(ex.getRequestMethod() + " " + path);
        Map<String, String> params = query(ex.getRequestURI().getRawQuery());
        if (pages.containsKey(path)) {
            pages.get(path).reply(new Call(path, params, new JsonObject(), null), ex);
            return;
        }
        RawEndpoint upload = rawEndpoints.get(path); // a multipart upload: the area reads the body itself
        if (upload != null && header(ex, "Content-Type").startsWith("multipart/")) {
            String deviceNo = sessions.get(header(ex, "token"));
            upload.reply(new Call(path, params, new JsonObject(), deviceNo == null ? null : users.get(deviceNo)), ex);
            return;
        }
        JsonObject body = new JsonObject();
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (raw.length > 0) {
            String text = new String(raw, StandardCharsets.UTF_8);
            if (text.trim().startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            } else {
                params.putAll(query(text));
            }
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            params.putIfAbsent(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        for (Map.Entry<String, RawEndpoint> r : rawEndpoints.entrySet()) {
            if (path.startsWith(r.getKey())) {
                String deviceNo = sessions.get(header(ex, "token"));
                r.getValue().reply(new Call(path, params, body, deviceNo == null ? null : users.get(deviceNo)), ex);
                return;
            }
        }
        JsonObject reply;
        try {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint != null) {
                String deviceNo = sessions.get(header(ex, "token"));
                reply = ok(endpoint.answer(new Call(path, params, body, deviceNo == null ? null : users.get(deviceNo))));
            } else {
                reply = answer(path, ex, params);
            }
        } catch (Failure e) {
            reply = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            reply = envelope(BAD_REQUEST, e.getMessage(), JsonNull.INSTANCE);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String path, HttpExchange ex, Map<String, String> params) {
        String token = header(ex, "token");
        switch (path) {
            case "/open/common/user/device": {
                String key = header(ex, "androidId") + "|" + header(ex, "oaid");
                if ("|".equals(key)) {
                    key = UUID.randomUUID().toString(); // a device that sends no id is a new device each time
                }
                String deviceNo = devices.computeIfAbsent(key, k -> "D" + (100000 + devices.size() + 1));
                return ok(new JsonPrimitive(deviceNo));
            }
            case "/open/common/user/deviceLogin": {
                String deviceNo = header(ex, "deviceNo");
                if (deviceNo.isEmpty()) { // the app sends the ids it registered with (androidId, oaid)
                    deviceNo = devices.getOrDefault(header(ex, "androidId") + "|" + header(ex, "oaid"), "");
                }
                if (!devices.containsValue(deviceNo)) {
                    return envelope(BAD_REQUEST, "device not registered", JsonNull.INSTANCE);
                }
                users.computeIfAbsent(deviceNo, this::newTourist);
                String session = UUID.randomUUID().toString().replace("-", "");
                sessions.put(session, deviceNo);
                JsonObject info = new JsonObject();
                info.addProperty("token", session);
                info.addProperty("expire", Instant.now().plus(7, ChronoUnit.DAYS).toString());
                return ok(info);
            }
            case "/open/common/user/getUserInfo": {
                String deviceNo = sessions.get(token);
                if (deviceNo == null) {
                    return envelope(TOKEN_INVALID, "token invalid", JsonNull.INSTANCE);
                }
                return ok(users.get(deviceNo));
            }
            case "/open/common/integral/grant": { // the daily points of a non-member, once a day
                JsonObject user = users.get(sessions.getOrDefault(token, ""));
                if (user == null) {
                    return envelope(TOKEN_INVALID, "token invalid", JsonNull.INSTANCE);
                }
                String today = java.time.LocalDate.now().toString();
                int grant = section("points").has("dailyGrant") ? section("points").get("dailyGrant").getAsInt() : 0;
                synchronized (user) {
                    if (today.equals(user.has("lastGrantDate") ? user.get("lastGrantDate").getAsString() : "")) {
                        return envelope(BAD_REQUEST, "already granted today", JsonNull.INSTANCE);
                    }
                    user.addProperty("lastGrantDate", today);
                    user.addProperty("dailyGrantNum", grant);
                    user.addProperty("availableNum", (user.has("availableNum") ? user.get("availableNum").getAsInt() : 0) + grant);
                }
                return ok(new JsonPrimitive("ok"));
            }
            case "/open/galvafen/task/isNewUser": { // a user made today is new
                JsonObject user = users.get(sessions.getOrDefault(token, ""));
                if (user == null) {
                    return envelope(TOKEN_INVALID, "token invalid", JsonNull.INSTANCE);
                }
                JsonObject status = new JsonObject();
                status.addProperty("newUser", user.get("createDate").getAsString().startsWith(java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()));
                return ok(status);
            }
            case "/open/common/scene/material/list":
                return ok(WebApi.pageUrls(this, ScriptApi.mediaUrls(this, listOf("scenes", params.get("sceneId"))))); // a cover at "/media/...", a page at "/#/..." by its address
            case "/open/common/file/format":
                return ok(listOf("fileFormats", params.get("fileType")));
            case "/open/common/risk/assess": {
                JsonArray results = new JsonArray();
                JsonObject risk = section("risk");
                for (String code : params.getOrDefault("code", "").split(",")) {
                    if (code.isEmpty()) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("code", code);
                    r.addProperty("result", risk.has(code) ? risk.get(code).getAsString() : "FAIL");
                    results.add(r);
                }
                return ok(results);
            }
            case "/open/common/action/report/active":
            case "/open/common/action/report/ecpm":
            case "/open/common/user/activeLog":
            case "/open/common/alarm/event/record":
                events.add(path + " " + new Gson().toJson(params));
                return ok(new JsonPrimitive("ok"));
            default:
                // the rest of the API: what the configuration holds for the path (config/list, advertise/config,
                // member/goodsList, auth/get/check, ...)
                JsonObject apis = section("apis");
                if (apis.has(path)) {
                    return ok(apis.get(path));
                }
                return envelope(NOT_FOUND, "no such api: " + path, JsonNull.INSTANCE);
        }
    }

    /**
     * Logs in the account kept under key (e.g. "mobile:138..."), made by newUser the first time; several keys may
     * name one account (a device and the phone bound to it). Returns a new session token.
     */
    public String login(String key, java.util.function.Function<String, JsonObject> newUser) {
        users.computeIfAbsent(key, newUser);
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, key);
        return session;
    }

    /** The account kept under key, or null. */
    public JsonObject userOf(String key) {
        return users.get(key);
    }

    /** Closes an account: forgets it under every key and ends its sessions. */
    public void dropUser(JsonObject user) {
        users.values().removeIf(u -> u == user);
        sessions.values().removeIf(k -> !users.containsKey(k));
    }

    /** An id no user has had before (tourists and phone accounts alike). */
    public long newUserId() {
        return userIds.incrementAndGet();
    }

    private JsonObject newTourist(String deviceNo) {
        JsonObject user = new JsonObject();
        user.addProperty("id", newUserId());
        user.addProperty("nickName", "tourist" + deviceNo.substring(1));
        user.addProperty("invitationCode", "GV" + user.get("id").getAsString()); // the code the user's share links carry
        user.addProperty("memberFlag", false);
        user.addProperty("lifelongFlag", false);
        user.addProperty("createDate", Instant.now().toString());
        for (Map.Entry<String, JsonElement> e : section("touristDefaults").entrySet()) {
            user.add(e.getKey(), e.getValue());
        }
        return user;
    }

    private JsonObject section(String name) {
        return data.has(name) && data.get(name).isJsonObject() ? data.getAsJsonObject(name) : new JsonObject();
    }

    private JsonElement listOf(String section, String key) {
        JsonObject s = section(section);
        return key != null && s.has(key) ? s.get(key) : new JsonArray();
    }

    private static JsonObject ok(JsonElement payload) {
        return envelope(OK, "success", payload);
    }

    private static JsonObject envelope(int code, String message, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return o;
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            out.put(k, v);
        }
        return out;
    }

    /** Runs the server by itself: ApiServer [port] [data.json]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        JsonObject data = args.length > 1
                ? JsonParser.parseString(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8)).getAsJsonObject()
                : defaultData();
        ApiServer server = start(port, data);
        System.out.println("server stand-in at " + server.baseUrl());
    }
}
