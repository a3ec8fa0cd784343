// Part of the server stand-in (see ApiServer): the AI copywriting endpoints (prompt tags, free uses, writing and
// rewriting streamed as server-sent events (a member's paid with the points a use of scene 9063's product settings,
// AiVipTakeScore), the history of writings) and the share-link tools (watermark removal,
// text of a video), with the media files the links lead to. No language model or speech engine is run: a writing
// is an honest text assembled from the request's inputs; a link is answered from the data's "ai.links".
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AiApi {
    /** Answered in an event when the free uses are spent and the user is no member. */
    public static final int NO_FREE_USES = 1010600007;
    /** Answered in an event when a member has fewer points than a use costs. */
    public static final int NO_POINTS = 1010600010;
    private static final Pattern COST = Pattern.compile("[?&]AiVipTakeScore=([0-9]+)");

    private static final Pattern URL = Pattern.compile("https?://[^\\s\u4e00-\u9fa5]+");

    private final ApiServer server;
    private final JsonObject config;
    /** user id -> functionId -> uses so far */
    private final Map<String, Map<String, AtomicInteger>> uses = new ConcurrentHashMap<>();
    /** user id -> writings, newest first */
    private final Map<String, List<JsonObject>> history = new ConcurrentHashMap<>();
    /** link tasks created (watermark removal / text extraction), in order */
    private final List<JsonObject> tasks = Collections.synchronizedList(new ArrayList<>());
    /** user id -> account positioning */
    private final Map<String, JsonObject> positions = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    private AiApi(ApiServer server) {
        this.server = server;
        this.config = server.config("ai");
    }

    static AiApi register(ApiServer s) {
        AiApi api = new AiApi(s);
        s.route("/open/galvafen/ai/prompt/tag/list", call -> api.config.has("tagRows") ? api.config.get("tagRows") : new JsonArray());
        s.route("/open/galvafen/ai/prompt/tag/combo/list", call -> api.config.has("combos") ? api.config.get("combos") : new JsonArray());
        s.route("/open/galvafen/open/ai/cynotro/member/count", api::freeCount);
        s.route("/open/galvafen/open/ai/cynotro/history/page", api::historyPage);
        s.route("/open/galvafen/acc/position/tree", call -> api.config.has("positionTree") ? api.config.get("positionTree") : new JsonArray());
        s.route("/open/galvafen/open/ai/cynotro/position", api::savePosition);
        s.route("/open/galvafen/open/ai/cynotro/position/detail", call -> api.positions.getOrDefault(userId(call), new JsonObject()));
        s.routeRaw("/open/galvafen/open/ai/cynotro/write", api::write);
        s.routeRaw("/open/galvafen/open/ai/cynotro/rewrite", api::write);
        s.route("/open/galvafen/task/water/mark/remove", api::removeWatermark);
        s.route("/open/galvafen/task/audio/extract/text", api::audioText);
        s.routeRaw("/media/", api::media);
        // the kinds of rewriting (scene 9111) from "ai.rewriteKinds"; the other scenes as answered before
        String sceneMaterial = "/open/common/scene/query/category/material";
        ApiServer.Endpoint others = s.endpoint(sceneMaterial);
        s.route(sceneMaterial, call -> "9111".equals(call.param("sceneId"))
                ? (api.config.has("rewriteKinds") ? api.config.get("rewriteKinds") : new JsonArray())
                : others != null ? others.answer(call) : new JsonArray());
        return api;
    }

    /** Every writing kept for the user of that id, newest first. */
    public List<JsonObject> history(String userId) {
        return new ArrayList<>(history.getOrDefault(userId, Collections.emptyList()));
    }

    /** Every link task created so far. */
    public List<JsonObject> tasks() {
        return new ArrayList<>(tasks);
    }

    private static String userId(ApiServer.Call call) {
        if (call.user == null) {
            throw new ApiServer.Failure(ApiServer.TOKEN_INVALID, "token invalid");
        }
        return call.user.get("id").getAsString();
    }

    private static boolean member(ApiServer.Call call) {
        return call.user != null && call.user.has("memberFlag") && call.user.get("memberFlag").getAsBoolean();
    }

    private int freeLeft(String userId, String functionId) {
        int free = config.has("freeCount") ? config.get("freeCount").getAsInt() : 0;
        int used = uses.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(functionId, k -> new AtomicInteger()).get();
        return Math.max(0, free - used);
    }

    /** The points a member's use costs: AiVipTakeScore of the product settings the server sends (scene 9063). */
    private int cost() {
        JsonArray settings = server.config("scenes").getAsJsonArray("9063");
        Matcher m = COST.matcher(settings.get(0).getAsJsonObject().get("routePath").getAsString());
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static int points(JsonObject user) {
        return user.has("availableNum") ? user.get("availableNum").getAsInt() : 0;
    }

    /**
     * AiFreeCountBean: vipType 0 (no member) with the free uses left, 2 (member) with the uses the member's points
     * pay for (-1, no limit, when a use costs nothing).
     */
    private JsonElement freeCount(ApiServer.Call call) {
        String userId = userId(call);
        JsonObject o = new JsonObject();
        boolean member = member(call);
        int cost = cost();
        o.addProperty("vipType", member ? 2 : 0);
        o.addProperty("count", !member ? freeLeft(userId, call.param("functionId")) : cost > 0 ? points(call.user) / cost : -1);
        return o;
    }

    /**
     * A writing (functionId 9066: topic, wordCount, accountPositions) or a rewriting (9067: originalContent,
     * rewriteRequirement, accountPositions), streamed as events {code:0, data:{content}}; a user with no free use
     * left and no membership gets one event with the code NO_FREE_USES. A member pays each use with cost() points
     * from the balance the other paid functions spend from (AccountApi.spend: a line of the points ledger), or gets
     * one event with the code NO_POINTS. A writing has wordCount characters; the text is kept in the history.
     */
    private void write(ApiServer.Call call, HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            if (call.user == null) {
                event(out, error(ApiServer.TOKEN_INVALID, "token invalid"));
                return;
            }
            String userId = userId(call);
            String functionId = call.param("functionId");
            boolean member = member(call);
            if (!member && freeLeft(userId, functionId) <= 0) {
                event(out, error(NO_FREE_USES, "免费次数已用完"));
                return;
            }
            if (member) {
                int cost = cost();
                synchronized (call.user) {
                    if (!AccountApi.spend(call.user, cost, call.path.endsWith("/rewrite") ? "AI改稿" : "AI写稿")) {
                        event(out, error(NO_POINTS, "积分不足"));
                        return;
                    }
                }
            }
            String text = call.path.endsWith("/rewrite") ? rewriting(call) : writing(call);
            if (!member) uses.get(userId).get(functionId).incrementAndGet();
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(ids.incrementAndGet()));
            record.addProperty("aiOutput", text);
            record.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            record.addProperty("functionId", functionId.isEmpty() ? 9066 : Integer.parseInt(functionId));
            record.addProperty("accountPositions", call.param("accountPositions"));
            history.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>())).add(0, record);
            for (int i = 0; i < text.length(); i += 16) {
                JsonObject chunk = new JsonObject();
                chunk.addProperty("content", text.substring(i, Math.min(text.length(), i + 16)));
                JsonObject e = new JsonObject();
                e.addProperty("code", 0);
                e.add("data", chunk);
                e.addProperty("msg", "");
                event(out, e);
            }
        }
    }

    private static String writing(ApiServer.Call call) {
        StringBuilder sb = new StringBuilder();
        sb.append("【主题】").append(call.param("topic")).append('\n');
        if (!call.param("accountPositions").isEmpty()) {
            sb.append("【账号定位】").append(call.param("accountPositions")).append('\n');
        }
        sb.append("【字数】").append(call.param("wordCount")).append('\n');
        int words = call.param("wordCount").matches("[0-9]{1,5}") ? Integer.parseInt(call.param("wordCount")) : 0;
        while (sb.length() < words) sb.append(call.param("topic")).append('。'); // the body: as many characters as asked
        if (words > 0) sb.setLength(words);
        return sb.toString();
    }

    private static String rewriting(ApiServer.Call call) {
        StringBuilder sb = new StringBuilder();
        sb.append("【改写要求】").append(call.param("rewriteRequirement")).append('\n');
        if (!call.param("accountPositions").isEmpty()) {
            sb.append("【账号定位】").append(call.param("accountPositions")).append('\n');
        }
        sb.append(call.param("originalContent"));
        return sb.toString();
    }

    private static JsonObject error(int code, String msg) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("msg", msg);
        return e;
    }

    private static void event(OutputStream out, JsonObject e) throws IOException {
        out.write(("data: " + e + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /**
     * Saves the account positioning (UserPositionBean): the free text and the ids chosen in the niche tree, with
     * the tree's nodes of those ids.
     */
    private JsonElement savePosition(ApiServer.Call call) {
        String userId = userId(call);
        JsonObject o = new JsonObject();
        o.addProperty("id", Long.parseLong(userId));
        o.addProperty("positionText", call.param("positionText"));
        JsonArray level = config.has("positionTree") ? config.getAsJsonArray("positionTree") : new JsonArray();
        String[][] levels = {{"verticalId", "vertical"}, {"accPositionSecondId", "accPositionSecond"}, {"accPositionThirdId", "accPositionThird"}};
        for (String[] l : levels) {
            String id = call.param(l[0]);
            if (id.isEmpty()) break;
            o.addProperty(l[0], Long.parseLong(id));
            JsonObject node = null;
            for (JsonElement e : level) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) node = e.getAsJsonObject();
            }
            if (node == null) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "no such position " + id);
            JsonObject copy = node.deepCopy();
            copy.remove("children");
            o.add(l[1], copy);
            level = node.has("children") ? node.getAsJsonArray("children") : new JsonArray();
        }
        positions.put(userId, o);
        return o;
    }

    /** BasePagingBean of AiWordsHistoryBean (page from 1, limit per page). */
    private JsonElement historyPage(ApiServer.Call call) {
        return call.page(history(userId(call)), 10);
    }

    /** The data's entry for the first link in a shared text, or a failure. */
    private JsonObject link(String shared) {
        Matcher m = URL.matcher(shared);
        JsonObject links = config.has("links") ? config.getAsJsonObject("links") : new JsonObject();
        if (!m.find() || !links.has(m.group())) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "链接解析失败");
        }
        return links.getAsJsonObject(m.group());
    }

    private String absolute(String url) {
        return url.startsWith("/") ? server.baseUrl() + url : url;
    }

    /** ParseLinkBean of the link in "content": the video without watermark (or the pictures), cover and title. */
    private JsonElement removeWatermark(ApiServer.Call call) {
        String userId = userId(call);
        JsonObject entry = link(call.param("content"));
        JsonObject task = new JsonObject();
        task.addProperty("id", ids.incrementAndGet());
        task.addProperty("userId", userId);
        task.addProperty("functionId", call.param("functionId"));
        task.addProperty("content", call.param("content"));
        task.addProperty("status", "done");
        tasks.add(task);
        JsonObject o = new JsonObject();
        o.addProperty("url", entry.has("video") ? absolute(entry.get("video").getAsString()) : "");
        o.addProperty("cover", entry.has("cover") ? absolute(entry.get("cover").getAsString()) : "");
        o.addProperty("title", entry.has("title") ? entry.get("title").getAsString() : "");
        o.addProperty("content", entry.has("text") ? entry.get("text").getAsString() : "");
        JsonArray pics = new JsonArray();
        if (entry.has("pics")) {
            for (JsonElement p : entry.getAsJsonArray("pics")) pics.add(absolute(p.getAsString()));
        }
        o.add("pics", pics);
        o.addProperty("isMember", member(call) ? 1 : 0);
        return o;
    }

    /**
     * VideoTxtBean of a sound uploaded to the object store ("audioUrl", an MP3): no speech engine runs, so the text
     * is the title of the video of this user's latest link task (the video the sound was taken from) with the
     * sound's length as measured from its MP3 frames, then the text the data holds for that video; a failure when
     * the sound was not uploaded or is no MP3.
     */
    private JsonElement audioText(ApiServer.Call call) {
        String userId = userId(call);
        byte[] audio = MediaApi.stored(server, call.param("audioUrl"));
        if (audio == null) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "音频未上传");
        double seconds = EditApi.mp3DurationMs(audio) / 1000.0;
        if (seconds <= 0) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "无法识别");
        synchronized (tasks) {
            for (int i = tasks.size() - 1; i >= 0; i--) {
                JsonObject task = tasks.get(i);
                if (userId.equals(task.get("userId").getAsString())) {
                    JsonObject entry = link(task.get("content").getAsString());
                    if (!entry.has("text")) break;
                    JsonObject o = new JsonObject();
                    String title = entry.has("title") ? entry.get("title").getAsString() : "";
                    o.addProperty("content", String.format(java.util.Locale.ROOT, "%s（音频 %.1f 秒）\n%s",
                            title, seconds, entry.get("text").getAsString()));
                    return o;
                }
            }
        }
        throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "无法识别");
    }

    /** The media files the links lead to (stubs/src/main/resources/server/media/). */
    private void media(ApiServer.Call call, HttpExchange ex) throws IOException {
        String name = call.path.substring("/media/".length());
        try (InputStream in = name.contains("..") ? null : AiApi.class.getResourceAsStream("/server/media/" + name);
             OutputStream out = ex.getResponseBody()) {
            if (in == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = in.readAllBytes();
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
            ex.sendResponseHeaders(200, bytes.length);
            out.write(bytes);
        }
    }
}
