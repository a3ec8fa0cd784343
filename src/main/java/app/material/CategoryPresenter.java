/*
 * Loads categories from the getCategoryTree request, a different endpoint from the one
 * CategoryListPresenter uses, and passes them to CategoryView. The chain works on an IO thread and
 * delivers on the main thread, and the view's lifecycle provider is composed in.
 */
package app.material;

import androidx.annotation.NonNull;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.MaterialCategoryBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CategoryPresenter extends CategoryPresenterBase {

    public CategoryPresenter(CategoryView view, MaterialModel model) {
        super(view, model);
    }

    @Override
    public void loadCategories() {
        getModel().getCategoryTree()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ArrayList<MaterialCategoryBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ArrayList<MaterialCategoryBean>> resp) {
                        // Success hands the list to showCategories. Otherwise the server message
                        // goes to onFailed, and a thrown error sends its exception message there
                        // instead.
                        if (resp.isSuccess()) {
                            getView().showCategories(resp.getData());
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
