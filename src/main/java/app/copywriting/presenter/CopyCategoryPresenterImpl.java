/*
 * Runs the two category requests through the model, composes each stream with the RxSchedulers
 * transformer and then the view's lifecycle transformer, and subscribes. Each observer turns the
 * ApiResponse into one view call: data goes to showCategories or showSearchResult, or a message
 * goes to onFailed. Only the search flow shows a wait dialog. It opens the dialog in onSubscribe
 * and closes it on both the data path and the error path.
 */
package app.copywriting.presenter;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CopyCategoryBean;
import com.elvivan.tici.bean.CopyListBean;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CopyCategoryPresenterImpl extends CopyCategoryPresenter {

    public CopyCategoryPresenterImpl(CopyCategoryView copyCategoryView, CopyCategoryModel copyCategoryModel) {
        super(copyCategoryView, copyCategoryModel);
    }

    @Override
    public void loadCategories() {
        getModel().fetchCategories()
                .compose(RxSchedulers.<ApiResponse<List<CopyCategoryBean>>>ioToMain())
                .compose(getView().<ApiResponse<List<CopyCategoryBean>>>getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<CopyCategoryBean>>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<List<CopyCategoryBean>> response) {
                        // Success here depends on code 200 alone, while searchCopy below uses
                        // response.isSuccess(); changing one check does not change the other.
                        if(response.getCode() == 200) {
                            getView().showCategories(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Throwable.getMessage() can be null, so onFailed may receive null here.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void searchCopy(String key) {
        getModel().fetchCopyList(key)
                .compose(RxSchedulers.<ApiResponse<List<CopyListBean>>>ioToMain())
                .compose(getView().<ApiResponse<List<CopyListBean>>>getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<CopyListBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs once, when subscribe is called and before any result,
                        // so the dialog stays up for the whole request; it opens with an empty
                        // message.
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<List<CopyListBean>> response) {
                        // The dialog closes before either branch runs, so a failed response also
                        // clears it.
                        getView().dismissDialog2();
                        if(response.isSuccess()) {
                            getView().showSearchResult(response.getMsg());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissDialog2();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
