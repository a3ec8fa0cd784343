/*
 * Subscribes to LogModel's two requests and routes their outcomes. A prompt-message result reaches
 * the view either as text or as a failure message. A log upload never touches the view and reports
 * only stream errors to the Bugly crash reporter. Neither subscription keeps its Disposable, so
 * the presenter holds no handle to cancel them.
 */
package app.prompt.member;

import app.network.RxSchedulers;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CynotroLog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class LogPresenter extends AbstractLogPresenter {

    public LogPresenter(PromptMessageView view, LogModel model) {
        super(view, model);
    }


    @Override
    public void fetchPromptMessage() {
        Observer<ApiResponse<String>> observer = new Observer<ApiResponse<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors raised by the stream itself surface as the Throwable's message, while a
                // response the server marks unsuccessful arrives in onNext instead.
                getView().onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull ApiResponse<String> result) {
                if (result.isSuccess()) {
                    getView().setPromptMessage(result.getData());
                } else {
                    getView().onFailed(result.getMsg());
                }
            }
        };
        getModel()
                .getPromptMessage()
                .compose(RxSchedulers.<ApiResponse<String>>ioToMain())
                .subscribe(observer);
    }

    @Override
    public void uploadLog(CynotroLog log) {
        Observer<ApiResponse<Void>> observer = new Observer<ApiResponse<Void>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Upload failures go only to the crash reporter and the user sees nothing; an
                // unsuccessful server response is ignored entirely, since onNext is empty.
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull ApiResponse<Void> result) {
            }
        };
        getModel()
                .uploadCynotroLog(log)
                .compose(RxSchedulers.<ApiResponse<Void>>ioToMain())
                .subscribe(observer);
    }
}
