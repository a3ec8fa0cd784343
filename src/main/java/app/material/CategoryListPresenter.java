/*
 * Loads material categories through MaterialModel.getCategories and passes them to
 * CategoryListView. The request runs on an IO thread and delivers on the main thread, with the
 * view's lifecycle provider composed into the chain. A non-success response sends the server
 * message to onFailed, and a thrown error sends the exception message.
 */
package app.material;

import androidx.annotation.NonNull;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.MaterialCategoryBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CategoryListPresenter extends CategoryListPresenterBase {

    public CategoryListPresenter(CategoryListView view, MaterialModel model) {
        super(view, model);
    }

    @Override
    public void loadCategories() {
        // getView() is read while the chain is built, so a view must be attached when
        // loadCategories is called.
        getModel().getCategories()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ArrayList<MaterialCategoryBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ArrayList<MaterialCategoryBean>> resp) {
                        if (resp.isSuccess()) {
                            getView().showCategoryList(resp.getData());
                        } else {
                            getView().onFailed(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
