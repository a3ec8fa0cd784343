/*
 * Sends membership checks and prompt-book saves through the model as Rx streams, and drives a
 * speech recognizer whose results it passes to the view. Each network call runs on the io thread,
 * delivers on the main thread and is tied to the view's lifecycle, then sends a success to a show
 * method or the message to onFailed. Speech recognition exists only when the context constructor
 * created the event manager: refreshView starts it, dismissDialog stops it, and onEvent receives
 * its callbacks on this presenter, which is registered as the listener.
 */
package app.prompt.member;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AsrResultBean;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.tencent.bugly.crashreport.CrashReport;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class SavePresenter extends AbstractMemberPresenter implements EventListener {

    /**
     * Stays null when the two-argument constructor is used; dismissDialog checks for that, asrSend
     * does not.
     */
    public EventManager eventManager;

    public SavePresenter(MemberView view, MemberModel model) {
        super(view, model);
    }

    public SavePresenter(Context context, MemberView view, MemberModel model) {
        super(view, model);
        // The manager is created for "asr" and this presenter is registered right away, so every
        // recognizer event reaches onEvent.
        eventManager = EventManagerFactory.create(context, "asr");
        eventManager.registerListener(this);
    }

    @Override
    public void checkMember(String key) {
        ((MemberModel) getModel()).getCheckMember(key)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<CheckMemberBean> response) {
                        // A reply that arrives but reports failure goes to onFailed with the
                        // server message, the same path as a transport error in onError.
                        if (response.isSuccess()) {
                            getView().showMemberStatus(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        getView().onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rejects empty content locally with no request, fills in a missing title, then saves with 0
     * as the second model argument.
     */
    @Override
    public void fetchPromptBook(Integer bookId, Integer type, String title, String content) {

        if (TextUtils.isEmpty(content)) {
            getView().onFailed("亲爱的创作者，\n创作不易，但还是要写点\n东西才能保存哦！");
            return;
        }

        // Without a title, the first 8 characters of the content are used
        if (TextUtils.isEmpty(title)) {
            // For content "Hello world!" the title becomes "Hello wo"; content shorter than 8
            // characters is used whole, so substring never runs past the end.
            title = content.substring(0, Math.min(8, content.length()));
        }

        ((MemberModel) getModel()).requestPromptBook(bookId, 0, type, title, content)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<PromptBookBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The wait dialog opens when the subscription starts, so each path below
                        // must close it.
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<PromptBookBean> response) {
                        if (response.isSuccess()) {
                            getView().showPromptBook(response.getData(), response.getMsg());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // Closed after either branch, so a success or a server-side failure both
                        // leave no dialog open.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On a transport error the dialog is closed first, then the failure
                        // message is shown.
                        getView().dismissDialog2();
                        getView().onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires a non-empty title, then calls the same model method with type in the first
     * position, 1 as the second, and null for the third argument and the content.
     */
    @Override
    public void updatePromptBook(Integer type, String title) {
        if (TextUtils.isEmpty(title)) {
            getView().onFailed("请输入提词台本夹的名称哟!");
            return;
        }

        ((MemberModel) getModel()).requestPromptBook(type, 1,
                null, title, null)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<PromptBookBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<PromptBookBean> response) {
                        if (response.isSuccess()) {
                            getView().showPromptBook(response.getData(), response.getMsg());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable t) {
                        getView().dismissDialog2();
                        getView().onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void refreshView() {
        // Starting recognition goes through asrSend, so the RECORD_AUDIO permission check applies
        // here too.
        asrSend();
    }

    @Override
    public void dismissDialog() {
        if (eventManager != null) {
            // Sends "asr.stop" only when the recognizer was created, so a presenter built without
            // a context can still be dismissed.
            eventManager.send("asr.stop", null, null, 0, 0);
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Events with an empty name, or arriving once no view is attached, are ignored.
        if (!TextUtils.isEmpty(name) && getView() != null) {
            if (name.equals("asr.ready")) {
                Log.d("asr", "CALLBACK_EVENT_ASR_READY " + params);
            } else if (name.equals("asr.error")) {
                Log.e("asr", "CALLBACK_EVENT_ASR_ERROR " + params);
            } else if (name.equals("asr.finish")) {
                Log.e("asr", "CALLBACK_EVENT_ASR_FINISH " + params);
                try {
                    // A finished session clears the shown message, and any exception from the view
                    // is reported to the crash service, not thrown back into the recognizer.
                    getView().showMessage("");
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
            } else if (name.equals("asr.partial")) {
                if (!TextUtils.isEmpty(params)) {
                    try {
                        // Partial events carry JSON in params; a parse failure is caught and
                        // reported below the same way.
                        AsrResultBean asrResultBean = com.blankj.utilcode.util.GsonUtils.fromJson(params, AsrResultBean.class);

                        if (asrResultBean != null) {
                            // Only results whose error field is 0 reach the view.
                            if (asrResultBean.getError() == 0) {
                                // Final text goes to showMessage and interim text to showError,
                                // both taken from the best result.
                                if (asrResultBean.getResult_type().contains("final_result")) {
                                    getView().showMessage(asrResultBean.getBest_result());
                                } else if (asrResultBean.getResult_type().contains("partial_result")) {
                                    getView().showError(asrResultBean.getBest_result());
                                }
                            }
                        }
                    } catch (Exception e) {
                        CrashReport.postCatchedException(e);
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // Guarded by the Permissions aspect for RECORD_AUDIO
    @Permissions("android.permission.RECORD_AUDIO")
    public final void asrSend() {
        // LinkedHashMap keeps the keys in insertion order in the JSON; volume output is turned off
        // and the endpoint timeout is set to 0.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("accept-audio-volume", false);
        params.put("vad.endpoint-timeout", 0);
        String json = new JSONObject(params).toString();
        // Starting recognition here makes the manager report asr.ready, asr.partial, asr.finish or
        // asr.error back through onEvent.
        eventManager.send("asr.start", json, null, 0, 0);
    }
}
