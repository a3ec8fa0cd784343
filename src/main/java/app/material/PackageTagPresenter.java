/*
 * Loads one page of material packages for a tag and hands it to PackageTagView. It follows the
 * same chain as the category list: a MaterialModel request with a page size of 15, an IO thread,
 * main-thread delivery and the view's lifecycle provider. A non-success response sends the server
 * message to onFailed, and a thrown error sends the exception message.
 */
package app.material;

import androidx.annotation.NonNull;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.MaterialPackageItemBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PackageTagPresenter extends PackageTagPresenterBase {

    public PackageTagPresenter(PackageTagView view, MaterialModel model) {
        super(view, model);
    }

    @Override
    public void loadTagPage(int tagId, int page) {
        // Queries by tag only, without a keyword.
        getModel().getPackageItemsByTag(tagId, page)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ArrayList<MaterialPackageItemBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ArrayList<MaterialPackageItemBean>> resp) {
                        if (resp.isSuccess()) {
                            // page is captured from the call's arguments, so a response that
                            // arrives late still reports the page it was requested for, together
                            // with the server's isNothing flag.
                            getView().showTagItems(resp.getData(), page, resp.isNothing());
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
