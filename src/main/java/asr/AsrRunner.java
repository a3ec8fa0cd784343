/*
 * Streams audio to a real-time speech recognition service over an OkHttp WebSocket and republishes
 * its text results as bus events. connect() builds a fresh AsrFrameSender and opens the socket
 * with a random sn query value, registering this object as the listener; onOpen then sends the
 * start frame by itself. Callers push audio through sendAudioFrames and end with sendFinishFrame,
 * and each forwards to the sender only once webSocket is set. The close and failure callbacks both
 * call release(), which flags the runner closed and stops the sender.
 */
package asr;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Request;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.galvafen.bean.ResultBean;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

import event.EventBus2;

public class AsrRunner extends WebSocketListener {

    /**
     * Shared by every connect() on this runner; only the connect timeout is set, at 15 seconds.
     */
    public final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .build();

    public WebSocket webSocket;
    public AsrFrameSender sender;
    /**
     * Set by release() and read by isClosed(); it is atomic because the socket callbacks run on
     * OkHttp threads, not on the caller's thread.
     */
    public AtomicBoolean closed = new AtomicBoolean(false);

    public AsrRunner() {
    }

    public void connect() throws IOException {
        sender = new AsrFrameSender();
        // A new UUID per connection gives each session its own sn value.
        String url = AsrConstants.WS_URL + "?sn=" + UUID.randomUUID().toString();
        LogUtils.d("观察AsrRunner的回调情况", "0000", "runner begin: " + url);
        Request request = new Request.Builder().url(url).build();
        webSocket = client.newWebSocket(request, this);
        client.dispatcher().executorService().shutdown();
    }

    /**
     * Needs connect() to have run, since sender is created there; it is reached from both onClosed
     * and onFailure.
     */
    public final void release() {
        closed.set(true);
        sender.stop();
    }

    /**
     * 发送首包
     */
    public void sendStartFrame() throws JSONException {
        // Reads sender.status before any check, so connect() must come first even though only
        // webSocket is tested below.
        LogUtils.d("发送帧相关日志", "0000", "sendStartFrame", webSocket != null, sender != null, sender.status);
        if (webSocket != null) {
            sender.sendStartFrame(webSocket);
        }
    }

    /**
     * 发送音频数据包
     *
     * @param data 帧数据
     */
    public void sendAudioFrames(byte[] data) {
        LogUtils.d("发送帧相关日志", "1111", "sendAudioFrames", webSocket != null, sender != null, sender.status, data.length);
        if (webSocket != null) {
            sender.sendAudioFrame(webSocket, data);
        }
    }

    /**
     * 发送音频结束包
     */
    public void sendFinishFrame() throws JSONException {
        LogUtils.d("发送帧相关日志", "2222", "sendFinishFrame", webSocket != null, sender != null, sender.status);
        if (webSocket != null) {
            sender.sendFinishFrame(webSocket);
        }
    }


    public boolean isClosed() {
        return closed.get();
    }

    @Override
    public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
        super.onClosed(webSocket, code, reason);
        LogUtils.d(
                "观察AsrRunner的回调情况",
                "3333",
                "websocket closed: " + code + " | " + reason

        );
        release();
    }

    @Override
    public void onClosing(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
        super.onClosing(webSocket, code, reason);
        LogUtils.d(
                "观察AsrRunner的回调情况",
                "4444",
                "websocket event closing :" + code + " | " + reason
        );
        LogUtils.i();
        // Answers the server's close with code 1000, normal closure, so the close handshake
        // completes and onClosed follows.
        webSocket.close(1000, "");
    }

    @Override
    public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, @Nullable Response response) {
        super.onFailure(webSocket, t, response);
        LogUtils.d(
                "观察AsrRunner的回调情况",
                "5555",
                "websocket failure :" + t.getMessage(),
                t
        );
        release();
    }

    @Override
    public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
        super.onMessage(webSocket, text);
        ResultBean resultBean;
        try {
            // Text that does not parse into a ResultBean is logged and dropped.
            resultBean = new ResultBean(text);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        LogUtils.d(
                "观察AsrRunner的回调情况",
                "2222",
                "onMessage===========", !resultBean.isHeartBeat(), resultBean.getType(), resultBean.getResult()
        );
        // Heartbeats carry no text; of the other messages only FIN_TEXT goes out as event 10000
        // and MID_TEXT as event 10001, and any other type is ignored.
        if (!resultBean.isHeartBeat()) {
            if (resultBean.getType().equals("FIN_TEXT")) {
                EventBus2.getInstance().post(10000, resultBean.getResult());
            } else if (resultBean.getType().equals("MID_TEXT")) {
                EventBus2.getInstance().post(10001, resultBean.getResult());
            }
        }
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        super.onOpen(webSocket, response);
        LogUtils.d(
                "观察AsrRunner的回调情况",
                "1111",
                "onOpen ===="
        );
        try {
            // The start frame must come before any audio; a JSON error while building it is only
            // logged, and the socket stays open.
            sendStartFrame();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
