/*
 * Runs the AI-text requests from AiTextModel and reports the outcome to AiTextView. Each request
 * is composed through RxSchedulers.ioToMain() and the view's lifecycle transformer, then
 * subscribed with an Observer. That Observer maps an ApiResponse either to a success callback or
 * to onFailed with the server message. Only link submission shows and dismisses a wait dialog.
 */
package app.making.mvp;

import android.text.TextUtils;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AiTliteBean;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AiTextPresenterImpl extends AiTextPresenter {
    public AiTextPresenterImpl(AiTextView view, AiTextModel model) {
        super(view, model);
    }

    @Override
    public void loadTexts() {
        getModel().fetchTexts().compose(RxSchedulers.ioToMain()).compose(getView().getLifecycleProvider()).subscribe(new Observer<ApiResponse<List<AiTliteBean>>>() {
            public void onComplete() {
            }

            public void onError(Throwable e) {
            }

            public void onNext(ApiResponse<List<AiTliteBean>> listApiResponse) {
                // A successful response delivers its data list as returned, and a failed one
                // passes its message to onFailed. Stream errors reach the empty onError, so the
                // view gets no callback for them.
                if (listApiResponse.isSuccess()) {
                    ((AiTextView) AiTextPresenterImpl.this.getView()).showAiTexts(listApiResponse.getData());
                } else {
                    ((AiTextView) AiTextPresenterImpl.this.getView()).onFailed(listApiResponse.getMsg());
                }
            }

            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void submitLink(String link) {
        // A null or empty link is rejected locally with a prompt message, and no request is made.
        if (TextUtils.isEmpty(link)) {
            getView().onFailed("请输入视频链接");
            return;
        }

        getModel().submitLink(link).compose(RxSchedulers.ioToMain()).compose(getView().getLifecycleProvider()).subscribe(new Observer<ApiResponse<Void>>() {
            public void onComplete() {
            }

            public void onError(Throwable e) {
                ((AiTextView) AiTextPresenterImpl.this.getView()).dismissDialog2();
                ((AiTextView) AiTextPresenterImpl.this.getView()).onFailed(e.getMessage());
            }

            public void onNext(ApiResponse<Void> responseBoolean) {
                ((AiTextView) AiTextPresenterImpl.this.getView()).dismissDialog2();
                if (responseBoolean.isSuccess()) {
                    ((AiTextView) AiTextPresenterImpl.this.getView()).showSubmitResult(responseBoolean.getMsg());
                } else {
                    ((AiTextView) AiTextPresenterImpl.this.getView()).onFailed(responseBoolean.getMsg());
                }
            }

            // The wait dialog opens on subscription; both onNext and onError close it before
            // reporting.
            public void onSubscribe(Disposable d) {
                ((AiTextView) AiTextPresenterImpl.this.getView()).showWaitDialog("");
            }
        });
    }
}
