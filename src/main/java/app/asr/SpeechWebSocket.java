/*
 * Drives one realtime speech-recognition session over an OkHttp WebSocket. start() creates a fresh
 * frame sender and opens the socket with this object as its listener. onOpen then sends the start
 * frame, callers push audio with sendAudio and finish with sendEnd, and each incoming text message
 * is parsed and forwarded to the UI. Closing or failure of the socket calls stopRecognition, which
 * sets the flag and stops the sender. The sender and socket fields are replaced on every start()
 * and are read both by caller threads and by OkHttp's callback thread.
 */
package app.asr;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.bean.ResultBean;
import com.tencent.bugly.crashreport.CrashReport;

import com.blankj.utilcode.util.UiMessageUtils;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

import asr.AsrFrameSender;

/**
 * Streams audio to the speech service over one WebSocket and forwards recognised text through UiMessageUtils
 * as codes 10000 and 10001.
 */
public class SpeechWebSocket extends WebSocketListener {

    /**
     * One client per instance, with a 15-second connect timeout; read and write timeouts keep
     * OkHttp's defaults.
     */
    public final OkHttpClient httpClient;
    public WebSocket webSocket;
    public AsrFrameSender streamer;

    // 标记当前的识别状态
    public AtomicBoolean running = new AtomicBoolean(false);

    public SpeechWebSocket() {
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .build();
    }

    public boolean isRunning() {
        return running.get();
    }

    public void start() throws IOException {
        // 初始化 录音器
        streamer = new AsrFrameSender();

        // A new random sn is generated on each start(), so every connection carries a distinct id
        // in its query string.
        String urlStr = "wss://vop.baidu.com/realtime_asr?sn=" + UUID.randomUUID().toString();
        LogUtils.i("runner begin: " + urlStr);

        Request request = new Request.Builder().url(urlStr).build();
        // newWebSocket returns at once and connects in the background; the start frame is sent
        // from onOpen so that it follows a completed handshake.
        webSocket = httpClient.newWebSocket(request, this);
    }

    public void sendAudio(byte[] data) {
        // Calls made before start() are dropped silently because webSocket is still null; start()
        // sets streamer before webSocket, so a non-null socket implies a sender.
        if (webSocket != null) {
            streamer.sendAudioFrame(webSocket, data);
        }
    }

    public void sendEnd() throws JSONException {
        if (webSocket != null) {
            streamer.sendFinishFrame(webSocket);
        }
    }

    public void sendStart() throws JSONException {
        if (webSocket != null) {
            streamer.sendStartFrame(webSocket);
        }
    }

    public final void stopRecognition() {
        // Only sets the flag and stops the sender; the socket itself is not closed here, and
        // streamer must already exist because this dereferences it.
        running.set(true);

        streamer.stop();
    }

    @Override
    public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
        super.onClosed(webSocket, code, reason);
        LogUtils.i("websocket closed: " + code + " | " + reason);
        stopRecognition();
    }

    @Override
    public void onClosing(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
        super.onClosing(webSocket, code, reason);
        LogUtils.i("websocket event closing :" + code + " | " + reason);
        // Answers the server's close with a normal 1000 close, which completes the closing
        // handshake so that onClosed follows.
        webSocket.close(1000, "");
    }

    @Override
    public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, @Nullable Response response) {
        super.onFailure(webSocket, t, response);
        // A failed connection or send ends here instead of in onClosed, so stopRecognition runs on
        // both paths.
        LogUtils.i(Level.SEVERE, "websocket failure :" + t.getMessage(), t);
        stopRecognition();
    }

    @Override
    public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
        super.onMessage(webSocket, text);

        ResultBean resultBean;
        try {
            // Text that cannot be parsed is reported to the crash reporter and logged with the raw
            // payload, then skipped; the socket stays open.
            resultBean = new ResultBean(text);
        } catch (JSONException e) {
            CrashReport.postCatchedException(e);
            LogUtils.i(Level.SEVERE, "receive json parse error: " + e.getMessage() + ":" + text, e);
            e.printStackTrace();
            return;
        }

        // Heartbeat messages, and any type other than FIN_TEXT and MID_TEXT, send nothing to the
        // UI.
        if (!resultBean.isHeartBeat()) {
            if (resultBean.getType().equals("FIN_TEXT")) {
                UiMessageUtils.getInstance().send(10000, resultBean.getResult());
            } else if (resultBean.getType().equals("MID_TEXT")) {
                UiMessageUtils.getInstance().send(10001, resultBean.getResult());
            }
        }
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        super.onOpen(webSocket, response);

        try {
            // A JSON failure while building the start frame is only printed, which leaves the
            // socket open without a start frame.
            sendStart();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
