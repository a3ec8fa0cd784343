// Part of the server stand-in (see ApiServer): one-click video editing. The app cuts the sound out of the picked
// video (16 kHz mono mp3), puts it into the object store (MediaApi) and asks for its captions. Speech recognition
// needs an engine this server lacks, so the captions are made honestly from the audio itself: its real length,
// measured from the mp3's frames, cut into even segments (the "edit" section of data.json gives their length),
// each captioned with its place and time range in the recording. Every request is kept for a test to read.
// The editor's one-click templates (title, ratio, caption style in one set) and background pictures come from the
// "edit" section; its membership check (asked, like the backgrounds, by the editor's own client under
// /index.php/index/) answers for the request's user. The editor's other catalogues come from that section too: the
// music (its list travels in the app's encoded form; each length is measured from the file), the caption fonts and
// the watermarks (package, licence and font); the retain prompt shown to a non-member leaving; a custom background a user
// uploads is kept and listed back among that user's own pictures.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class EditApi {
    private static final Map<ApiServer, EditApi> INSTANCES = Collections.synchronizedMap(new IdentityHashMap<>());

    private final ApiServer server;
    private final List<JsonObject> captionTasks = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, List<JsonObject>> uploads = new ConcurrentHashMap<>(); // user id -> own backgrounds
    private final Map<String, byte[]> files = new ConcurrentHashMap<>(); // path under /edit/ -> uploaded picture
    private final AtomicInteger uploadCount = new AtomicInteger();

    private EditApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer s) {
        EditApi api = new EditApi(s);
        INSTANCES.put(s, api);
        s.route("/open/galvafen/task/audio/extract/captions", api::captions);
        s.route("/open/galvafen/open/drarazo/v2/get/list", call -> api.config().has("templates")
                ? api.config().get("templates") : new JsonArray());
        s.route("/index.php/index/checkMember", api::checkMember);
        s.route("/index.php/index/getVeBackgroundListByRatio", api::backgrounds);
        s.route("/index.php/index/getVeBackgroundList", api::backgroundList);
        s.route("/index.php/index/getMusicList", api::music);
        s.route("/index.php/index/getCaptionFontList", api::fonts);
        s.route("/index.php/index/getIpMarkList", api::marks);
        s.route("/index.php/index/getIxbeLia", api::prompt);
        s.routeRaw("/index.php/index/uploadCustomBackground", api::upload);
        s.routeRaw("/edit/", api::files);
    }

    /** The caption requests so far (audioUrl, functionId, the audio's bytes and measured length, the captions made). */
    public static List<JsonObject> captionTasks(ApiServer s) {
        return new ArrayList<>(INSTANCES.get(s).captionTasks);
    }

    private JsonObject config() {
        return server.config("edit");
    }

    /** VeBackgroundInfoBean list: the background pictures made for the requested picture ratio, one page of them. */
    private JsonElement backgrounds(ApiServer.Call call) {
        JsonArray all = config().has("backgrounds") ? config().getAsJsonArray("backgrounds") : new JsonArray();
        List<JsonElement> fit = new ArrayList<>();
        for (JsonElement b : all) {
            if (call.param("videoMakeRatio").isEmpty()
                    || call.param("videoMakeRatio").equals(b.getAsJsonObject().get("type").getAsString())) fit.add(b);
        }
        return call.page(fit, 15).get("list");
    }

    /** CheckMemberBean: 1 for a member (the user of the request's token), else 0 with the offer to become one. */
    private JsonElement checkMember(ApiServer.Call call) {
        boolean member = call.user != null && call.user.has("memberFlag") && call.user.get("memberFlag").getAsBoolean();
        JsonObject r = new JsonObject();
        r.addProperty("isMember", member ? 1 : 0);
        r.addProperty("content", member || !config().has("memberOffer") ? "" : config().get("memberOffer").getAsString());
        return r;
    }

    /** AudioExtractionInfoBean list (times in ms): the uploaded recording cut into even, numbered segments. */
    private JsonElement captions(ApiServer.Call call) {
        String url = call.param("audioUrl");
        byte[] audio = url.isEmpty() ? null : MediaApi.stored(server, url);
        if (audio == null) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "音频不存在");
        long durationMs = mp3DurationMs(audio);
        if (durationMs <= 0) throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "无法识别音频");
        JsonObject config = config();
        long segmentMs = config.has("captionSegmentMs") ? config.get("captionSegmentMs").getAsLong() : 2000;
        int count = (int) Math.max(1, durationMs / segmentMs);
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            long begin = durationMs * i / count;
            long end = durationMs * (i + 1) / count;
            JsonObject c = new JsonObject();
            c.addProperty("captionInPutPoint", begin);
            c.addProperty("captionOutPutPoint", end);
            c.addProperty("captionText", "第" + (i + 1) + "段 " + clock(begin) + "-" + clock(end));
            list.add(c);
        }
        JsonObject task = new JsonObject();
        task.addProperty("audioUrl", url);
        task.addProperty("functionId", call.param("functionId"));
        task.addProperty("audioBytes", audio.length);
        task.addProperty("durationMs", durationMs);
        task.add("captions", list);
        captionTasks.add(task);
        return list;
    }

    private static JsonObject item(JsonElement e) {
        return e.getAsJsonObject();
    }

    private List<JsonElement> catalogue(String name) {
        List<JsonElement> out = new ArrayList<>();
        if (config().has(name)) config().getAsJsonArray(name).forEach(out::add);
        return out;
    }

    /** A path of this server ("/media/...") as the address the app downloads from. */
    private String url(String path) {
        return path.startsWith("/") ? server.baseUrl() + path : path;
    }

    /** MusicInfoBean list (duration in whole seconds, measured from the file), in the app's encoded transport form. */
    private JsonElement music(ApiServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : call.page(catalogue("music"), 15).getAsJsonArray("list")) {
            JsonObject m = item(e);
            JsonObject o = new JsonObject();
            o.add("id", m.get("id"));
            o.add("name", m.get("name"));
            o.add("author", m.get("author"));
            o.addProperty("image_text", url(m.get("image_text").getAsString()));
            o.addProperty("music_text", url(m.get("file").getAsString()));
            o.addProperty("duration", (mp3DurationMs(resource(m.get("file").getAsString())) + 500) / 1000);
            list.add(o);
        }
        return new JsonPrimitive(encoded(list.toString()));
    }

    /** The form the app's music list travels in: Base64 of the JSON, reversed, Base64 again. */
    private static String encoded(String json) {
        String once = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        String reversed = new StringBuilder(once).reverse().toString();
        return Base64.getEncoder().encodeToString(reversed.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** The bytes of a file this server serves from its resources ("/media/edit/x" is server/media/edit/x). */
    private static byte[] resource(String path) {
        try (InputStream in = EditApi.class.getResourceAsStream("/server" + path)) {
            return in == null ? new byte[0] : in.readAllBytes();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /** CaptionFontStyleBean: a caption font of the catalogue, its file and preview as addresses. */
    private JsonObject font(JsonObject f) {
        JsonObject o = new JsonObject();
        o.add("id", f.get("id"));
        o.add("name", f.get("name"));
        o.addProperty("status", 1);
        o.addProperty("image_text", url(f.get("image_text").getAsString()));
        o.addProperty("font_file_text", url(f.get("file").getAsString()));
        return o;
    }

    private JsonElement fonts(ApiServer.Call call) {
        JsonArray list = new JsonArray();
        catalogue("fonts").forEach(f -> list.add(font(item(f))));
        return list;
    }

    /**
     * IPMarkInfoBean list: the watermarks of the catalogue, each with its package and licence (made by this server
     * from the catalogue entry, see {@link #files}) and the font its text is set in.
     */
    private JsonElement marks(ApiServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : call.page(catalogue("marks"), 15).getAsJsonArray("list")) {
            JsonObject m = item(e);
            JsonObject o = new JsonObject();
            o.add("id", m.get("id"));
            o.add("name", m.get("name"));
            o.add("watermark_name", m.get("watermark_name"));
            o.addProperty("image_text", url(m.get("image_text").getAsString()));
            o.addProperty("watermark_file_text", url("/edit/mark/" + m.get("id").getAsString() + ".compoundcaption"));
            o.addProperty("watermark_licence_file_text", url("/edit/mark/" + m.get("id").getAsString() + ".lic"));
            for (JsonElement f : catalogue("fonts")) {
                if (item(f).get("id").equals(m.get("font"))) o.add("watermark_typeface_list", font(item(f)));
            }
            list.add(o);
        }
        return list;
    }

    /**
     * IxbeLiaBean: the prompt of that type; without a type, the retain prompt ("retain") that a non-member sees on
     * leaving a page that offers membership: the one-click editor (its retain popup offers membership) and the VIP
     * centre of the other line (VIPCenter2Activity), the two screens that ask without a type.
     */
    private JsonElement prompt(ApiServer.Call call) {
        String type = call.param("type");
        JsonObject prompts = config().has("prompts") ? config().getAsJsonObject("prompts") : new JsonObject();
        if (!prompts.has(type.isEmpty() ? "retain" : type)) throw new ApiServer.Failure(ApiServer.NOT_FOUND, "暂无提示");
        return prompts.get(type.isEmpty() ? "retain" : type);
    }

    /** VeBackgroundInfoBean list: type 1 is the user's own uploaded pictures (newest first), else the catalogue's. */
    private JsonElement backgroundList(ApiServer.Call call) {
        List<JsonElement> items = new ArrayList<>();
        if ("1".equals(call.param("type"))) {
            if (call.user != null) items.addAll(uploadsOf(call.user));
            Collections.reverse(items);
        } else {
            items = catalogue("backgrounds");
        }
        return call.page(items, 15).get("list");
    }

    private List<JsonObject> uploadsOf(JsonObject user) {
        return uploads.computeIfAbsent(user.get("id").getAsString(), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The custom backgrounds uploaded so far by the user of that id. */
    public static List<JsonObject> uploads(ApiServer s, String userId) {
        return new ArrayList<>(INSTANCES.get(s).uploads.getOrDefault(userId, Collections.emptyList()));
    }

    /**
     * uploadCustomBackground (multipart: "videoMakeRatio" and the picture "image"): keeps the picture, lists it
     * among the user's backgrounds for that ratio and answers its address.
     */
    private void upload(ApiServer.Call call, HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            if (call.user == null) throw new ApiServer.Failure(ApiServer.TOKEN_INVALID, "请先登录");
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> fileNames = new HashMap<>();
            Map<String, byte[]> parts = parts(ex.getRequestBody().readAllBytes(), type, fileNames);
            byte[] image = parts.get("image");
            if (!type.startsWith("multipart/") || image == null || image.length == 0) {
                throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "请选择图片");
            }
            String ratio = new String(parts.getOrDefault("videoMakeRatio", "4".getBytes()), StandardCharsets.UTF_8)
                    .replace("\"", "").trim(); // a string part may come JSON-encoded
            String name = fileNames.getOrDefault("image", "image.jpg");
            String path = "/edit/upload/" + uploadCount.incrementAndGet() + name.substring(Math.max(0, name.lastIndexOf('.')));
            files.put(path, image);
            JsonObject b = new JsonObject();
            b.addProperty("id", 900000 + uploadCount.get());
            b.addProperty("type", Integer.parseInt(ratio));
            b.addProperty("image_text", url(path));
            uploadsOf(call.user).add(b);
            reply.addProperty("code", ApiServer.OK);
            reply.addProperty("message", "success");
            reply.addProperty("data", url(path));
        } catch (ApiServer.Failure f) {
            reply.addProperty("code", f.code);
            reply.addProperty("message", f.getMessage());
            reply.add("data", JsonNull.INSTANCE);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The fields of a multipart/form-data body by name (file names of file fields into fileNames). */
    static Map<String, byte[]> parts(byte[] body, String contentType, Map<String, String> fileNames) {
        Map<String, byte[]> out = new HashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return out;
        byte[] delimiter = ("--" + contentType.substring(b + 9).split(";")[0].replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        int p = indexOf(body, delimiter, 0);
        while (p >= 0) {
            int start = p + delimiter.length + 2; // after the delimiter's CRLF ("--" instead ends the body)
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile(" name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                out.put(name.group(1), Arrays.copyOfRange(body, headEnd + 4, next - 2)); // a part ends with CRLF
                if (file.find()) fileNames.put(name.group(1), file.group(1));
            }
            p = next;
        }
        return out;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /**
     * The files under /edit/: uploaded pictures as kept, and a watermark's package and licence. The stand-in engine
     * reads neither, so the package is the catalogue entry itself (its name, text and font) and the licence names
     * the package it is for.
     */
    private void files(ApiServer.Call call, HttpExchange ex) throws IOException {
        byte[] out = files.get(call.path);
        String mark = call.path.startsWith("/edit/mark/") ? call.path.substring("/edit/mark/".length()) : "";
        for (JsonElement e : catalogue("marks")) {
            String id = item(e).get("id").getAsString();
            if (mark.equals(id + ".compoundcaption")) out = item(e).toString().getBytes(StandardCharsets.UTF_8);
            if (mark.equals(id + ".lic")) {
                out = ("licence of watermark package " + item(e).get("watermark_name").getAsString() + "\n")
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        try (OutputStream os = ex.getResponseBody()) {
            if (out == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, out.length);
            os.write(out);
        }
    }

    private static String clock(long ms) {
        return String.format("%02d:%02d.%d", ms / 60000, ms / 1000 % 60, ms / 100 % 10);
    }

    private static final int[][] BITRATES = { // kbit/s by [MPEG-1 layer III, MPEG-2/2.5 layer III][index]
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, -1},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, -1}};
    private static final int[][] RATES = { // Hz by [MPEG-1, MPEG-2, MPEG-2.5][index]
            {44100, 48000, 32000}, {22050, 24000, 16000}, {11025, 12000, 8000}};

    /** The length of an MPEG layer III stream: its audio frames' samples over the sample rate (0 when none). */
    static long mp3DurationMs(byte[] b) {
        int p = 0;
        if (b.length > 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3') { // ID3v2 tag: syncsafe size
            p = 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f));
        }
        long samples = 0;
        int rate = 0;
        boolean first = true;
        while (p + 4 <= b.length) {
            int h = (b[p] & 0xff) << 24 | (b[p + 1] & 0xff) << 16 | (b[p + 2] & 0xff) << 8 | (b[p + 3] & 0xff);
            int version = h >>> 19 & 3; // 3 MPEG-1, 2 MPEG-2, 0 MPEG-2.5
            int layer = h >>> 17 & 3; // 1 layer III
            int bitrateIndex = h >>> 12 & 15;
            int rateIndex = h >>> 10 & 3;
            if ((h >>> 21 & 0x7ff) != 0x7ff || version == 1 || layer != 1 || bitrateIndex == 0 || bitrateIndex == 15
                    || rateIndex == 3) {
                p++;
                continue;
            }
            boolean mpeg1 = version == 3;
            int sampleRate = RATES[mpeg1 ? 0 : version == 2 ? 1 : 2][rateIndex];
            int bitrate = BITRATES[mpeg1 ? 0 : 1][bitrateIndex] * 1000;
            int perFrame = mpeg1 ? 1152 : 576;
            int length = perFrame / 8 * bitrate / sampleRate + (h >>> 9 & 1);
            if (!(first && infoFrame(b, p, length))) {
                samples += perFrame;
                rate = sampleRate;
            }
            first = false;
            p += Math.max(length, 1);
        }
        return rate == 0 ? 0 : samples * 1000 / rate;
    }

    /** The encoder's Xing/Info header (the first frame) carries no sound. */
    private static boolean infoFrame(byte[] b, int start, int length) {
        String head = new String(b, start, Math.min(length, b.length - start), java.nio.charset.StandardCharsets.ISO_8859_1);
        return head.contains("Xing") || head.contains("Info");
    }
}
