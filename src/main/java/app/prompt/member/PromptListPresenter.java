/*
 * Drives the prompt book list screen. Each action calls PromptListModel, runs the request on an IO
 * thread with results on the main thread, binds it to the view's lifecycle, and turns the
 * ApiResponse into a view callback. Loading the list is silent. Moving and deleting show a wait
 * dialog from subscription until a reply or error, and they report failures through onFailed.
 */
package app.prompt.member;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.PromptBookBean;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PromptListPresenter extends PromptListPresenterBase {
    public PromptListPresenter(PromptListView view, PromptListModel model) {
        super(view, model);
    }

    @Override
    public void loadList() {
        getModel().fetchList()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<PromptBookBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<PromptBookBean>> listApiResponse) {
                        // Only a successful response reaches the view; a failed response is
                        // dropped without any message, so the shown list stays as it was.
                        if (listApiResponse.isSuccess()) {
                            getView().showList(listApiResponse.getData());
                        }
                    }

                    // Errors are ignored here, unlike in movePrompt and delete, so a failed load
                    // shows nothing to the user.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void movePrompt(int fromPosition, int toPosition) {
        // Sends both positions to the server. The view learns of the new order only through
        // onMoved; no reordering is done here.
        getModel().movePrompt(fromPosition, toPosition)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The wait dialog appears as soon as the request is subscribed, before any
                        // network reply.
                        getView().showWaitDialog("正在移入...");
                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        if (apiResponse.isSuccess()) {
                            getView().onMoved();
                        } else {
                            getView().onFailed(apiResponse.getMsg());
                        }
                        // The dialog is closed after either branch, and again in onError, so it
                        // does not stay open whatever the outcome.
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

    @Override
    public void delete(int bookId) {
        // Follows the same flow as PromptDetailPresenter.deleteBook but reports to the list view's
        // onDeleted.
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
                        if (apiResponse.isSuccess()) {
                            getView().onDeleted();
                        } else {
                            getView().onFailed(apiResponse.getMsg());
                        }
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
