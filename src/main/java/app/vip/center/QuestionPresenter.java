/*
 * Fetches a list of questions for an id through QuestionModel and hands it to QuestionView's
 * showQuestions. Requests are scheduled through RxSchedulers.ioToMain and tied to the view's
 * lifecycle, and no wait dialog is used.
 */
package app.vip.center;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.QuestionBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class QuestionPresenter extends QuestionPresenterBase {
    public QuestionPresenter(QuestionView questionView, QuestionModel questionModel) {
        super(questionView, questionModel);
    }

    @Override
    public void loadQuestions(int type) {
        // The parameter named type is the id that fetchQuestions forwards to the service.
        getModel().fetchQuestions(type).compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<QuestionBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<QuestionBean>> listApiResponse) {
                        if (listApiResponse.isSuccess()) {
                            getView().showQuestions(listApiResponse.getData());
                        } else {
                            // A failed ApiResponse reports its server message, and showQuestions
                            // is not called.
                            getView().onFailed(listApiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors pass the exception text, which may be null.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
