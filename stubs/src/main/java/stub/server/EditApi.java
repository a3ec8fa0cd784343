// Part of the server stand-in (see ApiServer): one-click video editing. The app cuts the sound out of the picked
// video (16 kHz mono mp3), puts it into the object store (MediaApi) and asks for its captions. Speech recognition
// needs an engine this server lacks, so the captions are made honestly from the audio itself: its real length,
// measured from the mp3's frames, cut into even segments (the "edit" section of data.json gives their length),
// each captioned with its place and time range in the recording. Every request is kept for a test to read.
// The editor's one-click templates (title, ratio, caption style in one set) and background pictures come from the
// "edit" section; its membership check (asked, like the backgrounds, by the editor's own client under
// /index.php/index/) answers for the request's user.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class EditApi {
    private static final Map<ApiServer, EditApi> INSTANCES = Collections.synchronizedMap(new IdentityHashMap<>());

    private final ApiServer server;
    private final List<JsonObject> captionTasks = Collections.synchronizedList(new ArrayList<>());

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
