package asr;

import http.HttpClient;
import http.HttpResponse;
import http.Intrinsics;
import http.SocketConnection;
import http.SocketRequest;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2;
import com.elvivan.galvafen.bean.ResultBean;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

import event.EventBus2;

public class AsrRunner extends Intrinsics {

    public final HttpClient client = new HttpClient.Builder()
            .setTimeout(15000, TimeUnit.MILLISECONDS)
            .build();

    public SocketConnection webSocket;
    public LoginPresenter sender;
    public AtomicBoolean closed = new AtomicBoolean(false);

    public AsrRunner() {
    }

    public void connect() throws IOException {
        sender = new LoginPresenter();
        String url = AsrConstants.WS_URL + "?sn=" + UUID.randomUUID().toString();
        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("观察AsrRunner的回调情况", "0000", "runner begin: " + url);
        SocketRequest request = new SocketRequest.Builder().url(url).build();
        webSocket = client.openSocket(request, this);
        client.dispatcher().executor().shutdown();
    }

    public final void release() {
        closed.set(true);
        sender.stop();
    }

    /**
     * 发送首包
     */
    public void sendStartFrame() throws JSONException {
        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("发送帧相关日志", "0000", "sendStartFrame", webSocket != null, sender != null, sender.status);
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
        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("发送帧相关日志", "1111", "sendAudioFrames", webSocket != null, sender != null, sender.status, data.length);
        if (webSocket != null) {
            sender.sendAudioFrame(webSocket, data);
        }
    }

    /**
     * 发送音频结束包
     */
    public void sendFinishFrame() throws JSONException {
        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("发送帧相关日志", "2222", "sendFinishFrame", webSocket != null, sender != null, sender.status);
        if (webSocket != null) {
            sender.sendFinishFrame(webSocket);
        }
    }


    public boolean isClosed() {
        return closed.get();
    }

    @Override
    public void onClosed(@NotNull SocketConnection webSocket, int code, @NotNull String reason) {
        super.onClosed(webSocket, code, reason);
        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff(
                "观察AsrRunner的回调情况",
                "3333",
                "websocket closed: " + code + " | " + reason

        );
        release();
    }

    @Override
    public void onClosing(@NotNull SocketConnection webSocket, int code, @NotNull String reason) {
        super.onClosing(webSocket, code, reason);
        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff(
                "观察AsrRunner的回调情况",
                "4444",
                "websocket event closing :" + code + " | " + reason
        );
        Ie8XFEFocT3kkFEW95eJ_2.W2JWmv9fuk9T5fn3TvG5();
        webSocket.close(1000, "");
    }

    @Override
    public void onFailure(@NotNull SocketConnection webSocket, @NotNull Throwable t, @Nullable HttpResponse response) {
        super.onFailure(webSocket, t, response);
        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff(
                "观察AsrRunner的回调情况",
                "5555",
                "websocket failure :" + t.getMessage(),
                t
        );
        release();
    }

    @Override
    public void onMessage(@NotNull SocketConnection webSocket, @NotNull String text) {
        super.onMessage(webSocket, text);
        ResultBean resultBean;
        try {
            resultBean = new ResultBean(text);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff(
                "观察AsrRunner的回调情况",
                "2222",
                "onMessage===========", !resultBean.isHeartBeat(), resultBean.getType(), resultBean.getResult()
        );
        if (!resultBean.isHeartBeat()) {
            if (resultBean.getType().equals("FIN_TEXT")) {
                EventBus2.getInstance().post(10000, resultBean.getResult());
            } else if (resultBean.getType().equals("MID_TEXT")) {
                EventBus2.getInstance().post(10001, resultBean.getResult());
            }
        }
    }

    @Override
    public void onOpen(@NonNull SocketConnection webSocket, @NonNull HttpResponse response) {
        super.onOpen(webSocket, response);
        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff(
                "观察AsrRunner的回调情况",
                "1111",
                "onOpen ===="
        );
        try {
            sendStartFrame();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
