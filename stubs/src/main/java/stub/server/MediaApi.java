// Part of the server stand-in (see ApiServer): the media jobs. Uploads (an STS grant for the object store, whose
// "bucket" is this server), picture audit, face-swap tasks, digital-human tasks and AI covers. Tasks are kept here:
// created by the submit call, then finished on a later query, with outputs made from the task's own inputs (the
// chosen template's video, the avatar's video, the uploaded picture). Templates, avatars and voices come from the
// "media" section of data.json; points are taken from the user's own balance ("availableNum"). The user's own avatars and recorded
// voices are kept here too; what a paid function costs (free uses, points) comes from data.json "functions". A cover
// template's package is made here from its catalogue entry, and the covers users make from templates are recorded.
// The cover editor's word arts (each package made here from its entry) and fonts are listed from data.json "library".
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaApi {
    private static final Map<ApiServer, MediaApi> INSTANCES = Collections.synchronizedMap(new IdentityHashMap<>());

    private final ApiServer server;
    private final AtomicLong ids = new AtomicLong(5000);
    private final Map<String, JsonObject> faceTasks = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, JsonObject> digitalTasks = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, JsonObject> coverTasks = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, List<JsonObject>> voices = new java.util.concurrent.ConcurrentHashMap<>(); // user id -> own voices
    private final List<JsonObject> coverRecords = Collections.synchronizedList(new ArrayList<>());

    /** The object store the STS grant points at: keeps what is put and serves it back (uploaded photos, covers). */
    private final Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();
    private com.sun.net.httpserver.HttpServer store;

    private MediaApi(ApiServer server) {
        this.server = server;
    }

    private synchronized String storeUrl() {
        if (store == null) {
            try {
                store = com.sun.net.httpserver.HttpServer.create(
                        new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            store.createContext("/", ex -> {
                String path = ex.getRequestURI().getPath();
                byte[] in = ex.getRequestBody().readAllBytes();
                byte[] out = new byte[0];
                int code = 200;
                if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
                    objects.put(path, in);
                    ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(in)) + "\"");
                } else if (objects.containsKey(path)) {
                    out = objects.get(path);
                    String type = java.net.URLConnection.guessContentTypeFromName(path);
                    ex.getResponseHeaders().set("Content-Type", type != null ? type : path.endsWith(".webp") ? "image/webp" : "application/octet-stream");
                } else {
                    code = 404;
                }
                ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
                ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
                if (out.length > 0) ex.getResponseBody().write(out);
                ex.close();
            });
            store.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "media-store");
                t.setDaemon(true);
                return t;
            }));
            store.start();
        }
        return "http://127.0.0.1:" + store.getAddress().getPort();
    }

    /** The bytes stored under that URL of the object store, or null. */
    public static byte[] stored(ApiServer s, String url) {
        MediaApi api = INSTANCES.get(s);
        String base = api.storeUrl();
        return url.startsWith(base) ? api.objects.get(url.substring(base.length())) : null;
    }

    static void register(ApiServer s) {
        MediaApi api = new MediaApi(s);
        INSTANCES.put(s, api);
        s.route("/file/getStsToken", api::stsToken);
        s.route("/open/face/content/audit", api::audit);
        s.route("/open/face/make/auth", api::faceMake);
        s.route("/open/common/integral/get/user/available", api::points);
        s.route("/open/galvafen/heygem/avatar/page", api::avatarPage);
        s.route("/open/galvafen/heygem/task/submit", api::digitalSubmit);
        s.route("/open/galvafen/heygem/task/query", api::digitalQuery);
        s.route("/open/galvafen/heygem/task/list", api::digitalList);
        s.route("/open/galvafen/tencent/mps/member/count", api::coverAllowance);
        s.route("/open/galvafen/tencent/mps/task/cover/create", api::coverCreate);
        s.route("/open/galvafen/tencent/mps/task/platform/status", api::coverStatus);
        s.route("/open/galvafen/tencent/mps/task/cancel", api::coverCancel);
        s.route("/open/galvafen/tencent/mps/member/desc", api::coverAllowanceByTier);
        s.route("/open/galvafen/heygem/avatar/quota", api::avatarQuota);
        s.route("/auth/open/auth/user/available/resource", api::availableResource);
        s.route("/open/galvafen/aitemplate/get/page", call -> api.coverPage(call, "coverTemplates"));
        s.routeRaw("/cover/template/", api::coverTemplatePackage);
        s.route("/open/galvafen/aitemplate/art/get/page", call -> api.coverPage(call, "coverWordArts"));
        s.routeRaw("/cover/wordart/", api::coverWordArtPackage);
        s.route("/open/galvafen/aitemplate/font/get/page", call -> ScriptApi.mediaUrls(s, call.page(api.coverItems("coverFonts"), 20)));
        s.route("/open/galvafen/aitemplate/record", api::coverRecord);
        s.route("/open/galvafen/heygem/voice/check", api::voiceCheck);
        s.route("/open/galvafen/heygem/voice/save", api::voiceSave);
        s.route("/open/galvafen/heygem/voice/page", api::voicePage);
        s.route("/open/galvafen/heygem/voice/rename", api::voiceRename);
        s.route("/tool/open/video/audit", api::videoAudit);
        s.route("/open/galvafen/heygem/avatar/save", api::avatarSave);
        s.route("/open/galvafen/heygem/avatar/rename", api::avatarRename);
        s.route("/open/galvafen/heygem/task/voicePreview", api::voicePreview);
        s.route("/open/common/scene/category/material/list", api::liveStickers);
        s.routeRaw("/live/sticker/", api::liveStickerPackage);
        s.route("/open/galvafen/task/pic/extract/text", api::pictureText);
        s.route("/open/galvafen/task/face/getShareInfo", api::faceShareInfo);
        s.route("/open/galvafen/tencent/mps/task/history/success", api::coverHistory);
    }

    /** The face-swap tasks made so far (each with the face picture, the template and its state), for a test to read. */
    public static List<JsonObject> faceTasks(ApiServer s) {
        return new ArrayList<>(INSTANCES.get(s).faceTasks.values());
    }

    /** The digital-human tasks made so far (inputs, state, points paid), for a test to read. */
    public static List<JsonObject> digitalTasks(ApiServer s) {
        return new ArrayList<>(INSTANCES.get(s).digitalTasks.values());
    }

    /** The AI cover tasks made so far, for a test to read. */
    public static List<JsonObject> coverTasks(ApiServer s) {
        return new ArrayList<>(INSTANCES.get(s).coverTasks.values());
    }

    /** The covers made from templates and recorded so far (user, template, uploaded picture), for a test to read. */
    public static List<JsonObject> coverRecords(ApiServer s) {
        return new ArrayList<>(INSTANCES.get(s).coverRecords);
    }

    private JsonObject media() {
        return server.config("media");
    }

    private static JsonObject user(ApiServer.Call call) {
        if (call.user == null) throw new ApiServer.Failure(ApiServer.TOKEN_INVALID, "请先登录");
        return call.user;
    }

    /** A short-lived grant to put files into this server's bucket; uploaded files are addressed under its own URL. */
    private JsonElement stsToken(ApiServer.Call call) {
        // the app asks for it without its common headers (no token), so the grant is not tied to a user
        JsonObject sts = new JsonObject();
        sts.addProperty("accessKeyId", "media-" + (call.user != null ? call.user.get("id").getAsString() : "app"));
        sts.addProperty("accessKeySecret", Long.toHexString(System.nanoTime()));
        sts.addProperty("securityToken", Long.toHexString(ids.incrementAndGet()));
        sts.addProperty("endpoint", storeUrl());
        sts.addProperty("bucket", "media");
        sts.addProperty("cdnHost", storeUrl());
        sts.addProperty("expiration", System.currentTimeMillis() / 1000 + 3600);
        return sts;
    }

    /** A picture passes when it is an image uploaded to the store. */
    private JsonElement audit(ApiServer.Call call) {
        String url = call.param("content");
        JsonObject r = new JsonObject();
        boolean ours = url.startsWith(storeUrl() + "/") && objects.containsKey(url.substring(storeUrl().length()));
        boolean image = url.matches("(?i).*\\.(webp|jpe?g|png)$");
        r.addProperty("flag", ours && image);
        if (!(ours && image)) r.addProperty("errMsg", ours ? "请上传图片" : "图片未上传");
        return r;
    }

    private JsonObject find(String section, String key, String value) {
        JsonElement list = media().get(section);
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
            }
        }
        return null;
    }

    /** Starts a face swap of the picture onto the template video; its state is at /open/face/task/{taskId}. */
    private JsonElement faceMake(ApiServer.Call call) {
        JsonObject u = user(call);
        String image = call.param("imageUrl");
        if (image.isEmpty()) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "请选择人脸图片");
        JsonObject template = find("faceTemplates", "templateId", call.param("tempId"));
        if (template == null) { // the face templates the inspiration library lists
            JsonElement lib = server.config("library").get("faceTemplates");
            if (lib != null && lib.isJsonArray()) {
                for (JsonElement e : lib.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has("templateId") && o.get("templateId").getAsString().equals(call.param("tempId"))) template = o;
                }
            }
        }
        if (template == null) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "模板不存在");
        String id = String.valueOf(ids.incrementAndGet());
        JsonObject task = new JsonObject();
        task.addProperty("taskId", id);
        task.addProperty("userId", u.get("id").getAsString());
        task.addProperty("imageUrl", image);
        task.addProperty("functionId", call.param("functionId"));
        task.add("template", template);
        task.addProperty("status", "making");
        task.addProperty("queries", 0);
        faceTasks.put(id, task);
        server.route("/open/face/task/" + id, q -> faceTask(task));
        JsonObject r = new JsonObject();
        r.addProperty("task_id", id);
        r.addProperty("queue", 0);
        r.addProperty("wait_time", 5);
        return r;
    }

    /** The user's own task of [tasks] named by the call's taskId, else 404. */
    private JsonObject ownTask(Map<String, JsonObject> tasks, ApiServer.Call call) {
        JsonObject u = user(call);
        JsonObject task = tasks.get(call.param("taskId"));
        if (task == null || !task.get("userId").getAsString().equals(u.get("id").getAsString())) {
            throw new ApiServer.Failure(ApiServer.NOT_FOUND, "任务不存在");
        }
        return task;
    }

    /** Counts one more query of the task: the number of queries so far. */
    private static int queried(JsonObject task) {
        int n = task.get("queries").getAsInt() + 1;
        task.addProperty("queries", n);
        return n;
    }

    /** The first query finds the task making; the next finishes it: the template's video with the face applied. */
    private JsonElement faceTask(JsonObject task) {
        synchronized (task) {
            int n = queried(task);
            if (n > 1 && "making".equals(task.get("status").getAsString())) {
                JsonObject t = task.getAsJsonObject("template");
                task.addProperty("status", "success");
                task.addProperty("video", t.has("materialUrl") ? t.get("materialUrl").getAsString() : "");
                task.addProperty("aiName", t.has("name") ? t.get("name").getAsString() : "");
                task.addProperty("thirdTaskId", "face-" + task.get("taskId").getAsString());
            }
            JsonObject r = new JsonObject();
            for (String k : new String[] {"status", "video", "aiName", "thirdTaskId"}) {
                if (task.has(k)) r.add(k, task.get(k));
            }
            return r;
        }
    }

    private static int balance(JsonObject user) {
        return user.has("availableNum") ? user.get("availableNum").getAsInt() : 0;
    }

    /** The user's points: what is left, what was spent today. */
    private JsonElement points(ApiServer.Call call) {
        JsonObject u = user(call);
        JsonObject r = new JsonObject();
        synchronized (u) {
            r.addProperty("availableNum", balance(u));
            r.addProperty("funcCostNum", u.has("funcCostNum") ? u.get("funcCostNum").getAsInt() : 0);
            r.addProperty("dailyGrantNum", u.has("dailyGrantNum") ? u.get("dailyGrantNum").getAsInt() : 0);
        }
        return r;
    }

    private static JsonObject page(List<JsonObject> all, ApiServer.Call call) {
        return call.page(all, 20);
    }

    /** Source 1: the system avatars of data.json (their files at this server's address); source 2: the user's own (made from uploaded clips), newest first. */
    private JsonElement avatarPage(ApiServer.Call call) {
        JsonObject u = user(call);
        List<JsonObject> all = new ArrayList<>();
        JsonElement list = media().get("avatars");
        if ("1".equals(call.param("source")) && list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) all.add(ScriptApi.mediaUrls(server, e).getAsJsonObject());
        }
        if ("2".equals(call.param("source"))) {
            for (JsonObject a : new ArrayList<>(avatarsOf(u))) all.add(0, a.deepCopy());
        }
        return page(all, call);
    }

    /** Seconds of speech for a text: four Chinese characters or fourteen other characters a second. */
    private static int seconds(String text) {
        double s = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            s += Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN ? 1 / 4.0 : 1 / 14.0;
            i += Character.charCount(cp);
        }
        return (int) Math.ceil(s);
    }

    /** Takes the points for the text's length from the user's balance and queues the task. */
    private JsonElement digitalSubmit(ApiServer.Call call) {
        JsonObject u = user(call);
        String text = call.param("text").trim();
        String video = call.param("videoUrl");
        if (text.isEmpty() || video.isEmpty()) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "请填写台本并选择形象");
        if (call.param("voiceUrl").isEmpty() && call.param("voiceId").isEmpty()) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "请先选择音色");
        }
        int secs = seconds(text);
        int cost = secs * Math.max(1, media().has("digitalPointsPerSecond") ? media().get("digitalPointsPerSecond").getAsInt() : 1);
        synchronized (u) {
            if (!AccountApi.spend(u, cost, "数字人视频")) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "积分不足");
        }
        JsonObject avatar = find("avatars", "id", call.param("avatarId"));
        if (avatar == null) avatar = ownAvatar(u, call.param("avatarId"));
        String id = String.valueOf(ids.incrementAndGet());
        JsonObject task = new JsonObject();
        task.addProperty("heygemTaskId", id);
        task.addProperty("userId", u.get("id").getAsString());
        task.addProperty("text", text);
        task.addProperty("productName", text.length() > 12 ? text.substring(0, 12) : text);
        task.addProperty("avatarCoverUrl", avatar != null && avatar.has("coverUrl") ? ScriptApi.mediaUrls(server, avatar.get("coverUrl")).getAsString() : "");
        task.addProperty("sourceVideoUrl", video);
        task.addProperty("avatarId", call.param("avatarId"));
        task.addProperty("voiceUrl", call.param("voiceUrl"));
        task.addProperty("voiceId", call.param("voiceId"));
        task.addProperty("points", cost);
        task.addProperty("videoDuration", secs);
        task.addProperty("taskStatus", "pending");
        task.addProperty("statusDesc", "排队中");
        task.addProperty("queuePosition", 1);
        task.addProperty("estimatedMakeSeconds", Math.max(10, secs * 2));
        task.addProperty("estimatedWaitSeconds", String.valueOf(Math.max(10, secs * 2)));
        task.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        task.addProperty("queries", 0);
        digitalTasks.put(id, task);
        JsonObject r = new JsonObject();
        r.addProperty("taskId", id);
        return r;
    }

    /** Each query moves the task on: pending, then processing, then done with the avatar video it was given as output. */
    private JsonElement digitalQuery(ApiServer.Call call) {
        JsonObject task = ownTask(digitalTasks, call);
        synchronized (task) {
            int n = queried(task);
            if (n == 2) {
                task.addProperty("taskStatus", "processing");
                task.addProperty("statusDesc", "生成中");
                task.addProperty("queuePosition", 0);
                task.addProperty("startMakeTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            } else if (n > 2 && !"success".equals(task.get("taskStatus").getAsString())) {
                task.addProperty("taskStatus", "success");
                task.addProperty("statusDesc", "已完成");
                task.addProperty("videoUrl", task.get("sourceVideoUrl").getAsString());
                task.addProperty("estimatedWaitSeconds", "0");
                task.addProperty("finishTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            }
            return task.deepCopy();
        }
    }

    /** The user's digital-human tasks, newest first. */
    private JsonElement digitalList(ApiServer.Call call) {
        JsonObject u = user(call);
        List<JsonObject> mine = new ArrayList<>();
        synchronized (digitalTasks) {
            for (JsonObject t : digitalTasks.values()) {
                if (t.get("userId").getAsString().equals(u.get("id").getAsString())) mine.add(0, t.deepCopy());
            }
        }
        return page(mine, call);
    }

    private static boolean member(JsonObject u) {
        return (u.has("memberFlag") && u.get("memberFlag").getAsBoolean()) || (u.has("lifelongFlag") && u.get("lifelongFlag").getAsBoolean());
    }

    /** A member makes covers freely (-1: no limit); anyone else has the trial uses of data.json, each used once. */
    private JsonObject allowance(JsonObject u) {
        JsonObject r = new JsonObject();
        int trials = media().has("coverTrials") ? media().get("coverTrials").getAsInt() : 0;
        int used = u.has("coverTrialsUsed") ? u.get("coverTrialsUsed").getAsInt() : 0;
        r.addProperty("vipType", member(u) ? 2 : 0);
        r.addProperty("count", member(u) ? -1 : Math.max(0, trials - used));
        r.addProperty("freeCnt", trials);
        return r;
    }

    private JsonElement coverAllowance(ApiServer.Call call) {
        JsonObject u = user(call);
        synchronized (u) {
            return allowance(u);
        }
    }

    /** Takes a trial use (unless a member) and starts four covers from the uploaded picture. */
    private JsonElement coverCreate(ApiServer.Call call) {
        JsonObject u = user(call);
        String image = call.param("imageUrl");
        if (stored(server, image) == null) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "图片未上传");
        synchronized (u) {
            if (allowance(u).get("count").getAsInt() == 0) {
                throw new ApiServer.Failure(7355608, "试用次数已用完，开通会员可免费使用");
            }
            if (!member(u)) u.addProperty("coverTrialsUsed", (u.has("coverTrialsUsed") ? u.get("coverTrialsUsed").getAsInt() : 0) + 1);
        }
        String id = String.valueOf(ids.incrementAndGet());
        JsonObject task = new JsonObject();
        task.addProperty("taskId", id);
        task.addProperty("userId", u.get("id").getAsString());
        task.addProperty("imageUrl", image);
        task.addProperty("prompt", call.param("prompt"));
        task.addProperty("materialId", call.param("materialId"));
        task.addProperty("status", 1);
        task.addProperty("queries", 0);
        coverTasks.put(id, task);
        JsonObject r = new JsonObject();
        r.addProperty("taskId", id);
        return r;
    }

    /** The first query finds the covers being made; the next finishes them: each one the picture it was given. */
    private JsonElement coverStatus(ApiServer.Call call) {
        JsonObject task = ownTask(coverTasks, call);
        synchronized (task) {
            int n = queried(task);
            JsonObject r = new JsonObject();
            if (task.get("status").getAsInt() == 4) {
                r.addProperty("status", 4);
            } else if (n > 1) {
                task.addProperty("status", 2);
                task.addProperty("taskStatus", "makeSuccess");
                if (!task.has("finishTime")) task.addProperty("finishTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                JsonArray subs = new JsonArray();
                for (int i = 0; i < 4; i++) {
                    JsonObject sub = new JsonObject();
                    sub.addProperty("result", task.get("imageUrl").getAsString());
                    subs.add(sub);
                }
                r.addProperty("taskStatus", "makeSuccess");
                r.add("subTaskRespList", subs);
            } else {
                r.addProperty("status", 1);
            }
            return r;
        }
    }

    private JsonElement coverCancel(ApiServer.Call call) {
        JsonObject task = coverTasks.get(call.param("taskId"));
        if (task != null) {
            synchronized (task) {
                task.addProperty("status", 4);
            }
        }
        return new com.google.gson.JsonPrimitive("ok");
    }

    /** The free AI covers of each membership tier (vipType 0 none, 1 and 2 members), as allowance() grants them. */
    private JsonElement coverAllowanceByTier(ApiServer.Call call) {
        JsonArray tiers = new JsonArray();
        int trials = media().has("coverTrials") ? media().get("coverTrials").getAsInt() : 0;
        for (int vipType = 0; vipType <= 2; vipType++) {
            JsonObject t = new JsonObject();
            t.addProperty("vipType", vipType);
            t.addProperty("freeCnt", vipType == 0 ? trials : -1);
            t.addProperty("count", vipType == 0 ? trials : -1);
            tiers.add(t);
        }
        return tiers;
    }

    /** What a paid function (functionId) costs: data.json "functions", its free uses and points a use. */
    private JsonObject function(ApiServer.Call call) {
        JsonObject functions = server.config("functions");
        if (!functions.has(call.param("functionId"))) throw new ApiServer.Failure(ApiServer.NOT_FOUND, "功能不存在");
        return functions.getAsJsonObject(call.param("functionId"));
    }

    private static int freeUsed(JsonObject u, ApiServer.Call call) {
        String key = "freeUsed" + call.param("functionId");
        return u.has(key) ? u.get(key).getAsInt() : 0;
    }

    /** Free saves of a custom avatar (function 9084): the function's free uses, less those the user has used. */
    private JsonElement avatarQuota(ApiServer.Call call) {
        JsonObject u = user(call);
        int free = function(call).get("freeCount").getAsInt();
        JsonObject r = new JsonObject();
        synchronized (u) {
            int used = freeUsed(u, call);
            r.addProperty("freeCount", free);
            r.addProperty("usedFreeCount", used);
            r.addProperty("remainingCount", Math.max(0, free - used));
            r.addProperty("unlimited", false);
            r.addProperty("popupFlag", free > used);
        }
        return r;
    }

    /** The user's resources for a function: free uses left, points a use costs and the points the user has. */
    private JsonElement availableResource(ApiServer.Call call) {
        JsonObject u = user(call);
        JsonObject f = function(call);
        JsonObject r = new JsonObject();
        synchronized (u) {
            r.addProperty("noLimitCnt", 0);
            r.addProperty("hasMemberCard", member(u) ? 1 : 0);
            r.addProperty("freeCnt", Math.max(0, f.get("freeCount").getAsInt() - freeUsed(u, call)));
            r.addProperty("totalCnt", f.get("freeCount").getAsInt());
            if (u.has("expireDate")) r.add("expireDate", u.get("expireDate"));
            r.addProperty("makeIntegralNum", String.valueOf(balance(u)));
            r.addProperty("makeConsumeIntegralNum", String.valueOf(f.get("points").getAsInt()));
            r.addProperty("adsCnt", "0");
        }
        return r;
    }

    /** The items of that list of data.json "library" (cover templates, the cover editor's word arts and fonts). */
    private List<JsonObject> coverItems(String name) {
        JsonObject lib = server.config("library");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : lib.has(name) ? lib.getAsJsonArray(name) : new JsonArray()) items.add(e.getAsJsonObject());
        return items;
    }

    /**
     * The AI cover templates (data.json "library.coverTemplates") or the cover editor's word arts ("coverWordArts"): the
     * hot ones, or those of a category; their pictures at this server's address.
     */
    private JsonElement coverPage(ApiServer.Call call, String name) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : coverItems(name)) {
            boolean hot = t.has("isHot") && t.get("isHot").getAsInt() == 1;
            if ("1".equals(call.param("isHot")) ? hot
                    : t.has("categoryId") && t.get("categoryId").getAsString().equals(call.param("categoryId"))) {
                found.add(t);
            }
        }
        return ScriptApi.mediaUrls(server, call.page(found, 20));
    }

    /**
     * "/cover/template/<id>.zip": a cover template's package as the app unpacks it: info.json (the template's uuid, its
     * id here, and one replaceable picture) beside <id>.template, the engine's package, which is the catalogue entry.
     */
    private void coverTemplatePackage(ApiServer.Call call, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        JsonObject template = packageEntry(call, ex, "/cover/template/", "coverTemplates");
        if (template == null) return;
        String id = template.get("id").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("uuid", id);
        info.add("name", template.get("name"));
        info.addProperty("aspectRatio", template.get("aspectRatio").getAsString().replace(':', 'v'));
        info.addProperty("footageCount", 1);
        JsonObject footage = new JsonObject();
        footage.addProperty("footageId", "footage0");
        footage.addProperty("type", "image");
        JsonArray footages = new JsonArray();
        footages.add(footage);
        info.add("footageInfos", footages);
        sendPackage(ex, info, id + ".template", template);
    }

    /**
     * "/cover/wordart/<id>.zip": a word art's package as the cover editor unpacks it: info.json (its uuid, version and
     * package file) beside wordart<id>.captionrenderer, the engine's modular caption renderer package (asset type 18),
     * which is the catalogue entry.
     */
    private void coverWordArtPackage(ApiServer.Call call, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        JsonObject art = packageEntry(call, ex, "/cover/wordart/", "coverWordArts");
        if (art == null) return;
        String uuid = "wordart" + art.get("id").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("uuid", uuid);
        info.addProperty("version", 1);
        info.addProperty("packageFileName", uuid + ".captionrenderer");
        sendPackage(ex, info, uuid + ".captionrenderer", art);
    }

    /** The entry of that "library" list whose package "<prefix><id>.zip" is asked; null once a 404 is sent. */
    private JsonObject packageEntry(ApiServer.Call call, com.sun.net.httpserver.HttpExchange ex, String prefix, String list)
            throws java.io.IOException {
        String name = call.path.substring(prefix.length());
        for (JsonObject e : coverItems(list)) {
            if (name.equals(e.get("id").getAsString() + ".zip")) return e;
        }
        ex.sendResponseHeaders(404, -1);
        ex.close();
        return null;
    }

    /** A package zip: info.json beside the engine's package file, which is the catalogue entry. */
    private static void sendPackage(com.sun.net.httpserver.HttpExchange ex, JsonObject info, String file, JsonObject entry)
            throws java.io.IOException {
        Map<String, JsonObject> files = new LinkedHashMap<>();
        files.put("info.json", info);
        files.put(file, entry);
        sendZip(ex, files);
    }

    /** A zip of the named JSON files, in their order. */
    private static void sendZip(com.sun.net.httpserver.HttpExchange ex, Map<String, JsonObject> files) throws java.io.IOException {
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            for (Map.Entry<String, JsonObject> f : files.entrySet()) {
                out.putNextEntry(new java.util.zip.ZipEntry(f.getKey()));
                out.write(f.getValue().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/zip");
        ex.sendResponseHeaders(200, zip.size());
        try (java.io.OutputStream os = ex.getResponseBody()) {
            zip.writeTo(os);
        }
    }

    /** A cover made from a template: its picture must be in the store; kept with the template and the edit snapshot. */
    private JsonElement coverRecord(ApiServer.Call call) {
        JsonObject u = user(call);
        byte[] picture = stored(server, call.param("imageUrl"));
        if (picture == null || picture.length == 0) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "封面未上传");
        JsonObject record = new JsonObject();
        record.addProperty("id", "tr" + ids.incrementAndGet());
        record.add("userId", u.get("id"));
        record.addProperty("templateId", call.param("templateId"));
        record.addProperty("imageUrl", call.param("imageUrl"));
        record.addProperty("snapshotJson", call.param("snapshotJson"));
        record.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        coverRecords.add(record);
        return new com.google.gson.JsonPrimitive("ok");
    }

    private List<JsonObject> voicesOf(JsonObject u) {
        return voices.computeIfAbsent(u.get("id").getAsString(), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** A recording is usable when it is a non-empty file uploaded to the store. */
    private JsonElement voiceCheck(ApiServer.Call call) {
        user(call);
        byte[] sound = stored(server, call.param("voiceUrl"));
        return new com.google.gson.JsonPrimitive(sound != null && sound.length > 0);
    }

    /** Keeps the uploaded recording as one of the user's own voices (source 2), named after the ones before it. */
    private JsonElement voiceSave(ApiServer.Call call) {
        JsonObject u = user(call);
        if (!((com.google.gson.JsonPrimitive) voiceCheck(call)).getAsBoolean()) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "音频未上传");
        }
        List<JsonObject> mine = voicesOf(u);
        JsonObject voice = new JsonObject();
        String id = "uv" + ids.incrementAndGet();
        voice.addProperty("id", id);
        voice.addProperty("name", String.format("我的音色%02d", mine.size() + 1));
        voice.addProperty("voiceUrl", call.param("voiceUrl"));
        voice.addProperty("coverUrl", "");
        voice.addProperty("source", 2);
        voice.addProperty("status", 2);
        voice.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        mine.add(voice);
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("voiceId", id);
        return r;
    }

    /** The user's own voices, newest first. */
    private JsonElement voicePage(ApiServer.Call call) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject v : new ArrayList<>(voicesOf(user(call)))) mine.add(0, v.deepCopy());
        return call.page(mine, 15);
    }

    private JsonElement voiceRename(ApiServer.Call call) {
        String name = call.param("name").trim();
        if (name.isEmpty()) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "请输入音色名称");
        for (JsonObject v : new ArrayList<>(voicesOf(user(call)))) {
            if (v.get("id").getAsString().equals(call.param("id"))) {
                v.addProperty("name", name);
                return new com.google.gson.JsonPrimitive("ok");
            }
        }
        throw new ApiServer.Failure(ApiServer.NOT_FOUND, "音色不存在");
    }

    // ---- the user's own avatars (made from an uploaded clip) and voice previews ----

    private final Map<String, List<JsonObject>> myAvatars = new java.util.concurrent.ConcurrentHashMap<>(); // user id -> own avatars
    private final List<JsonObject> voicePreviews = Collections.synchronizedList(new ArrayList<>());

    /** The users' own avatars so far (the uploaded clip, name, the free use it took), for a test to read. */
    public static List<JsonObject> ownAvatars(ApiServer s) {
        List<JsonObject> all = new ArrayList<>();
        for (List<JsonObject> mine : INSTANCES.get(s).myAvatars.values()) all.addAll(mine);
        return all;
    }

    /** The users' own (cloned) voices so far, for a test to read. */
    public static List<JsonObject> ownVoices(ApiServer s) {
        List<JsonObject> all = new ArrayList<>();
        for (List<JsonObject> mine : INSTANCES.get(s).voices.values()) all.addAll(mine);
        return all;
    }

    /** The voice previews made so far (the voice, the text, the audio served), for a test to read. */
    public static List<JsonObject> voicePreviews(ApiServer s) {
        return new ArrayList<>(INSTANCES.get(s).voicePreviews);
    }

    private List<JsonObject> avatarsOf(JsonObject u) {
        return myAvatars.computeIfAbsent(u.get("id").getAsString(), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private JsonObject ownAvatar(JsonObject u, String id) {
        for (JsonObject a : new ArrayList<>(avatarsOf(u))) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        return null;
    }

    /** A clip passes when it is a video uploaded to the store. */
    private JsonElement videoAudit(ApiServer.Call call) {
        String url = call.param("content");
        byte[] clip = stored(server, url);
        boolean ok = clip != null && clip.length > 0 && url.matches("(?i).*\\.(mp4|mov|m4v|3gp)$");
        JsonObject r = new JsonObject();
        r.addProperty("flag", ok);
        if (!ok) r.addProperty("errMsg", clip == null ? "视频未上传" : "请上传视频");
        return r;
    }

    /**
     * Keeps the uploaded clip as one of the user's own avatars (source 2). It takes a free use of the function
     * (9084) while there is one left, else the function's points from the user's balance.
     */
    private JsonElement avatarSave(ApiServer.Call call) {
        JsonObject u = user(call);
        String video = call.param("videoUrl");
        if (stored(server, video) == null) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "视频未上传");
        JsonObject f = function(call);
        int free = f.get("freeCount").getAsInt();
        boolean freeUse;
        int used;
        synchronized (u) {
            used = freeUsed(u, call);
            freeUse = used < free;
            if (freeUse) {
                u.addProperty("freeUsed" + call.param("functionId"), ++used);
            } else {
                int cost = f.get("points").getAsInt();
                if (!AccountApi.spend(u, cost, "定制数字人")) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "积分不足");
            }
        }
        List<JsonObject> mine = avatarsOf(u);
        JsonObject avatar = new JsonObject();
        String id = "ua" + ids.incrementAndGet();
        avatar.addProperty("id", id);
        avatar.addProperty("name", String.format("我的数字人%02d", mine.size() + 1));
        avatar.addProperty("coverUrl", call.param("coverUrl"));
        avatar.addProperty("videoUrl", video);
        avatar.addProperty("cusVideoUrl", video);
        if (!call.param("voiceUrl").isEmpty()) avatar.addProperty("voiceUrl", call.param("voiceUrl"));
        avatar.addProperty("source", 2);
        avatar.addProperty("status", 2);
        avatar.addProperty("freeUse", freeUse);
        avatar.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        mine.add(avatar);
        server.route("/open/galvafen/heygem/avatar/" + id, c -> avatarDelete(c, id));
        JsonObject r = avatar.deepCopy();
        r.addProperty("freeCount", free);
        r.addProperty("usedFreeCount", Math.min(used, free));
        r.addProperty("popupFlag", freeUse);
        return r;
    }

    private JsonElement avatarRename(ApiServer.Call call) {
        String name = call.param("name").trim();
        if (name.isEmpty()) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "请输入形象名称");
        JsonObject avatar = ownAvatar(user(call), call.param("id"));
        if (avatar == null) throw new ApiServer.Failure(ApiServer.NOT_FOUND, "形象不存在");
        avatar.addProperty("name", name);
        return new com.google.gson.JsonPrimitive("ok");
    }

    private JsonElement avatarDelete(ApiServer.Call call, String id) {
        JsonObject u = user(call);
        JsonObject avatar = ownAvatar(u, id);
        if (avatar == null) throw new ApiServer.Failure(ApiServer.NOT_FOUND, "形象不存在");
        avatarsOf(u).remove(avatar);
        return new com.google.gson.JsonPrimitive("ok");
    }

    /** A voice reads the text: the voice's own uploaded recording, served back under a preview address of its own. */
    private JsonElement voicePreview(ApiServer.Call call) {
        user(call);
        String voiceUrl = call.param("voiceUrl");
        byte[] sound = stored(server, voiceUrl);
        if (sound == null) throw new ApiServer.Failure(ApiServer.NOT_FOUND, "音色音频不存在");
        String path = voiceUrl.substring(storeUrl().length());
        String key = "/preview/" + ids.incrementAndGet() + (path.lastIndexOf('.') > path.lastIndexOf('/') ? path.substring(path.lastIndexOf('.')) : "");
        objects.put(key, sound);
        JsonObject preview = new JsonObject();
        preview.addProperty("voiceUrl", voiceUrl);
        preview.addProperty("text", call.param("text"));
        preview.addProperty("audioUrl", storeUrl() + key);
        voicePreviews.add(preview);
        JsonObject r = new JsonObject();
        r.addProperty("audioUrl", storeUrl() + key);
        return r;
    }

    // ---- the live room's stickers, text from a picture, a face swap's share, the AI covers' history ----

    /** The stickers of a category of the live room's 道具 (data.json "script.liveStickers"), each with its package's address. */
    private JsonElement liveStickers(ApiServer.Call call) {
        JsonObject all = server.config("script").has("liveStickers") ? server.config("script").getAsJsonObject("liveStickers") : new JsonObject();
        JsonArray list = all.has(call.param("categoryId")) ? all.getAsJsonArray(call.param("categoryId")) : new JsonArray();
        JsonArray out = ScriptApi.mediaUrls(server, list).getAsJsonArray();
        for (JsonElement e : out) {
            JsonObject sticker = e.getAsJsonObject();
            sticker.addProperty("path_text", server.baseUrl() + "/live/sticker/" + sticker.get("filename").getAsString() + ".zip");
        }
        return out;
    }

    /**
     * "/live/sticker/<filename>.zip": a sticker's package as the live room unpacks it: the engine's package
     * (<filename>.animatedsticker, or .compoundcaption for a caption sticker), which is the catalogue entry, beside its
     * licence <filename>.lic.
     */
    private void liveStickerPackage(ApiServer.Call call, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String name = call.path.substring("/live/sticker/".length());
        JsonObject all = server.config("script").has("liveStickers") ? server.config("script").getAsJsonObject("liveStickers") : new JsonObject();
        for (Map.Entry<String, JsonElement> category : all.entrySet()) {
            for (JsonElement e : category.getValue().getAsJsonArray()) {
                JsonObject sticker = e.getAsJsonObject();
                String id = sticker.get("filename").getAsString();
                if (!name.equals(id + ".zip")) continue;
                JsonObject licence = new JsonObject();
                licence.addProperty("packageId", id);
                licence.addProperty("licensee", server.baseUrl());
                Map<String, JsonObject> files = new LinkedHashMap<>();
                files.put(id + "." + sticker.get("packageType").getAsString(), sticker);
                files.put(id + ".lic", licence);
                sendZip(ex, files);
                return;
            }
        }
        ex.sendResponseHeaders(404, -1);
        ex.close();
    }

    /**
     * The words of an uploaded picture (picUrl in the store). No text recognition can be had here: the words are those
     * of the QR codes the picture shows, a line each, at the code's place; a picture with none gives no words.
     */
    private JsonElement pictureText(ApiServer.Call call) {
        user(call);
        byte[] picture = stored(server, call.param("picUrl"));
        if (picture == null) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "图片未上传");
        JsonArray words = new JsonArray();
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
            if (img != null) {
                int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
                com.google.zxing.BinaryBitmap bitmap = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                        new com.google.zxing.RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels)));
                Map<com.google.zxing.DecodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.DecodeHintType.class);
                hints.put(com.google.zxing.DecodeHintType.CHARACTER_SET, "UTF-8");
                hints.put(com.google.zxing.DecodeHintType.TRY_HARDER, Boolean.TRUE);
                for (com.google.zxing.Result code : new com.google.zxing.multi.qrcode.QRCodeMultiReader().decodeMultiple(bitmap, hints)) {
                    float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = 0, bottom = 0;
                    for (com.google.zxing.ResultPoint p : code.getResultPoints()) {
                        left = Math.min(left, p.getX());
                        top = Math.min(top, p.getY());
                        right = Math.max(right, p.getX());
                        bottom = Math.max(bottom, p.getY());
                    }
                    for (String line : code.getText().split("\n")) {
                        if (line.trim().isEmpty()) continue;
                        JsonObject location = new JsonObject();
                        location.addProperty("left", Math.round(left));
                        location.addProperty("top", Math.round(top));
                        location.addProperty("width", Math.round(right - left));
                        location.addProperty("height", Math.round(bottom - top));
                        JsonObject w = new JsonObject();
                        w.add("location", location);
                        w.addProperty("words", line.trim());
                        words.add(w);
                    }
                }
            }
        } catch (com.google.zxing.NotFoundException e) {
            // no code in the picture: no words
        } catch (java.io.IOException e) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "图片无法读取");
        }
        JsonObject r = new JsonObject();
        r.addProperty("logId", String.valueOf(ids.incrementAndGet()));
        r.add("wordsResult", words);
        r.addProperty("wordsResultNum", words.size());
        return r;
    }

    /** What a finished face swap of the user's is shared with: its video and cover, at this server's address. */
    private JsonElement faceShareInfo(ApiServer.Call call) {
        JsonObject u = user(call);
        String video = call.param("video");
        synchronized (faceTasks) {
            for (JsonObject task : faceTasks.values()) {
                if (!task.get("userId").getAsString().equals(u.get("id").getAsString()) || !task.has("video")) continue;
                String made = task.get("video").getAsString();
                if (!video.equals(made) && !video.equals(ScriptApi.mediaUrls(server, task.get("video")).getAsString())) continue;
                JsonObject template = task.getAsJsonObject("template");
                String cover = !call.param("cover").isEmpty() ? call.param("cover")
                        : template.has("coverImage") ? template.get("coverImage").getAsString() : "";
                JsonObject r = new JsonObject();
                r.add("video", ScriptApi.mediaUrls(server, task.get("video")));
                r.add("videoCover", ScriptApi.mediaUrls(server, new com.google.gson.JsonPrimitive(cover)));
                return r;
            }
        }
        throw new ApiServer.Failure(ApiServer.NOT_FOUND, "作品不存在");
    }

    /**
     * The user's AI covers, by the day they were made, newest first: the covers of each finished AI cover task and the
     * covers recorded from templates and the editor (with their edit snapshot).
     */
    private JsonElement coverHistory(ApiServer.Call call) {
        String me = user(call).get("id").getAsString();
        List<String[]> made = new ArrayList<>(); // time, picture, snapshot, the number it was made under
        synchronized (coverTasks) {
            for (JsonObject t : coverTasks.values()) {
                if (!t.get("userId").getAsString().equals(me) || !t.has("finishTime")) continue;
                for (int i = 0; i < 4; i++) {
                    made.add(new String[] {t.get("finishTime").getAsString(), t.get("imageUrl").getAsString(), "", t.get("taskId").getAsString()});
                }
            }
        }
        synchronized (coverRecords) {
            for (JsonObject r : coverRecords) {
                if (!r.get("userId").getAsString().equals(me)) continue;
                made.add(new String[] {r.get("createTime").getAsString(), r.get("imageUrl").getAsString(),
                        r.get("snapshotJson").getAsString(), r.get("id").getAsString().substring(2)});
            }
        }
        made.sort((a, b) -> a[0].equals(b[0]) ? Long.compare(Long.parseLong(b[3]), Long.parseLong(a[3])) : b[0].compareTo(a[0]));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (String[] m : made) {
            JsonObject image = new JsonObject();
            image.addProperty("imageUrl", m[1]);
            image.addProperty("snapshotJson", m[2]);
            days.computeIfAbsent(m[0].substring(0, 10), d -> new JsonArray()).add(image);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> d : days.entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("date", d.getKey());
            day.add("images", d.getValue());
            out.add(day);
        }
        return out;
    }
}
