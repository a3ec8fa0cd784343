/*
 * Loads prompt-book lists from PromptBookModel and shows them on a PromptBookView. Both loads show
 * a wait dialog on subscribe and dismiss it once a response or an error arrives. A response not
 * marked successful is shown as an empty list through showPromptBooks, while a stream error only
 * dismisses the dialog. Every callback checks that the view is still non-null before touching it.
 */
package app.prompt.member;

import app.network.RxSchedulers;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.PromptBookBean;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PromptBookPresenter extends AbstractPromptBookPresenter {

    public PromptBookPresenter(PromptBookView view, PromptBookModel model) {
        super(view, model);
    }

    @Override
    public void loadDefaultBooks() {
        Observer<ApiResponse<List<PromptBookBean>>> observer = new Observer<ApiResponse<List<PromptBookBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                if (getView() != null) {
                    getView().showWaitDialog("");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (getView() != null) {
                    getView().dismissDialog2();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull ApiResponse<List<PromptBookBean>> result) {
                if (getView() != null) {
                    if (result.isSuccess()) {
                        getView().showPromptBooks(result.getData());
                    } else {
                        // An unsuccessful response is shown as an empty list rather than null, so
                        // the view always receives a list on this path.
                        getView().showPromptBooks(new ArrayList<PromptBookBean>());
                    }
                    getView().dismissDialog2();
                }
            }
        };

        // Requests the first page with no keyword and a page size of 100. The subscription chain
        // reads getView() without a null check, so the view must exist when this is called.
        getModel().searchPromptBooks(null, 1, 100)
                .compose(RxSchedulers.<ApiResponse<List<PromptBookBean>>>ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(observer);
    }

    @Override
    public void loadPageOfBooks(int at) {
        Observer<ApiResponse<List<PromptBookBean>>> observer = new Observer<ApiResponse<List<PromptBookBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                if (getView() != null) {
                    getView().showWaitDialog("");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (getView() != null) {
                    getView().dismissDialog2();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull ApiResponse<List<PromptBookBean>> result) {
                if (getView() != null) {
                    if (result.isSuccess()) {
                        // Success goes to showPageOfBooks, but a failed response falls back to
                        // showPromptBooks with an empty list.
                        getView().showPageOfBooks(result.getData());
                    } else {
                        getView().showPromptBooks(new ArrayList<PromptBookBean>());
                    }
                    getView().dismissDialog2();
                }
            }
        };
        getModel()
                .loadPromptBookPage(at, null, 100, 1)
                .compose(RxSchedulers.<ApiResponse<List<PromptBookBean>>>ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(observer);
    }
}
