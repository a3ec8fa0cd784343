package asr;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import okhttp3.WebSocket;
import okio.ByteString;

/**
 * Sends the frames of one realtime speech-recognition session over its websocket: a START frame
 * with the recognition parameters, binary PCM audio frames, and a FINISH frame. After stop() (or
 * the FINISH frame) nothing more is sent.
 */
public class AsrFrameSender {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_STARTED = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_STOPPED = 3;

    /** Audio format sent: 16 kHz mono 16-bit PCM. */
    public static final int SAMPLE_RATE = 16000;

    public volatile int status = STATUS_IDLE;

    private final String cuid = UUID.randomUUID().toString();

    public void sendStartFrame(WebSocket webSocket) throws JSONException {
        if (status != STATUS_IDLE) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put("appid", AsrConstants.APP_ID);
        data.put("appkey", AsrConstants.ACCESS_KEY);
        data.put("dev_pid", AsrConstants.DEV_PID);
        data.put("cuid", cuid);
        data.put("format", "pcm");
        data.put("sample", SAMPLE_RATE);
        JSONObject frame = new JSONObject();
        frame.put("type", "START");
        frame.put("data", data);
        webSocket.send(frame.toString());
        status = STATUS_STARTED;
    }

    /** Audio is only sent between the START and FINISH frames. */
    public void sendAudioFrame(WebSocket webSocket, byte[] data) {
        if (status != STATUS_STARTED || data == null || data.length == 0) {
            return;
        }
        webSocket.send(ByteString.of(data));
    }

    public void sendFinishFrame(WebSocket webSocket) throws JSONException {
        if (status != STATUS_STARTED) {
            return;
        }
        JSONObject frame = new JSONObject();
        frame.put("type", "FINISH");
        webSocket.send(frame.toString());
        status = STATUS_FINISHED;
    }

    public void stop() {
        status = STATUS_STOPPED;
    }
}
