/*
 * Deletes a book for the detail screen. The model's request runs on an IO thread and reports on
 * the main thread, it is tied to the view's lifecycle, and a wait dialog covers the call from
 * subscription until a reply or error.
 */
package app.prompt.member;

import com.elvivan.tici.api.ApiResponse;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PromptDetailPresenter extends BasePromptPresenter {
    public PromptDetailPresenter(PromptDetailView view, PromptDetailModel model) {
        super(view, model);
    }

    @Override
    public void deleteBook(int bookId) {
        // ioToMain is applied before the lifecycle transformer, so the callbacks below run on the
        // main thread and are bound to the view's lifecycle.
        getModel().deleteBook(bookId)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("正在删除...");
                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        // A server-side refusal still arrives in onNext; only isSuccess separates
                        // it from a real deletion, and its message goes to onFailed.
                        if (apiResponse.isSuccess()) {
                            getView().onDeleted();
                        } else {
                            getView().onFailed(apiResponse.getMsg());
                        }
                        // The dialog opened in onSubscribe is closed after both branches here and
                        // again in onError; onComplete does nothing because the single response
                        // has already been handled.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
