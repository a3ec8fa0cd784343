/*
 * Loads one page of material packages for a category and hands it to PackageListView. The request
 * goes through MaterialModel with a page size of 15, runs on an IO thread, delivers on the main
 * thread and has the view's lifecycle provider composed in. Each call is an independent request;
 * nothing here tracks the current page or prevents overlapping loads.
 */
package app.material;

import androidx.annotation.NonNull;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.MaterialPackageItemBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PackageListPresenter extends ListPresenterBase {

    public PackageListPresenter(PackageListView view, MaterialModel model) {
        super(view, model);
    }

    @Override
    public void loadListPage(int categoryId, int page) {
        getModel().getPackageItemsByCategory(categoryId, page)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ArrayList<MaterialPackageItemBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ArrayList<MaterialPackageItemBean>> resp) {
                        if (resp.isSuccess()) {
                            // The page captured from the call is passed back with the data and the
                            // response's isNothing flag, so the view learns which requested page
                            // these items belong to.
                            getView().showPackageItems(resp.getData(), page, resp.isNothing());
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
