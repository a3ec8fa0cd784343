/*
 * Validates feedback input on the calling thread and submits it through the model only if every
 * check passes, then reports the result to the view. The checks run in the order name, phone,
 * description, and the first failure returns with its own message, so at most one error is shown
 * per attempt.
 */
package app.vip.center;

import android.annotation.SuppressLint;

import com.elvivan.tici.api.ApiResponse;

import app.network.RxSchedulers;
import app.util.AppSettings;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedbackPresenter extends FeedbackBasePresenter {


    public FeedbackPresenter(FeedbackView view, FeedbackModel model) {
        super(view, model);
    }

    @SuppressLint("NewApi")
    @Override
    public void submitFeedback(String name, String phone, String describe) {
        // isEmpty is called directly, so a null name or description throws NullPointerException
        // instead of showing a message.
        if (name.isEmpty()) {
            getView().onFailed("旁友,请输入姓名");
            return;
        }
        // AppSettings.isValidPhone decides the phone format; an invalid number returns before any
        // request is made.
        if (!AppSettings.isValidPhone(phone)) {
            getView().onFailed("旁友,请输入正确的手机号哟！");
            return;
        }
        if (describe.isEmpty()) {
            getView().onFailed("旁友,补充内容");
            return;
        }
        getModel().submitFeedback(name, phone, describe)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse s) {
                        if (s.isSuccess()) {
                            getView().showFeedbackSuccess(s.getMsg());
                        } else {
                            getView().onFailed(s.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error only closes the dialog; no message reaches the view.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
