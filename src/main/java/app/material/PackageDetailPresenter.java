/*
 * Loads one material package's details and runs a membership check, reporting each result to
 * PackageDetailView. Both methods build the same chain: a MaterialModel request on an IO thread,
 * delivery on the main thread and the view's lifecycle provider composed in. Success data goes to
 * a show method, while a non-success message or an exception message goes to onFailed. The two
 * requests are independent, so their results can arrive in either order.
 */
package app.material;

import androidx.annotation.NonNull;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.MaterialPackageItemBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PackageDetailPresenter extends PackageDetailPresenterBase {

    public PackageDetailPresenter(PackageDetailView view, MaterialModel model) {
        super(view, model);
    }

    @Override
    public void loadPackageItem(int id) {
        getModel().getPackageItem(id)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<MaterialPackageItemBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<MaterialPackageItemBean> resp) {
                        if (resp.isSuccess()) {
                            getView().showPackageItem(resp.getData());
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

    @Override
    public void loadMemberCheck() {
        // The key is fixed here, so every call checks the same thing; a different check would need
        // a different key string passed to getMemberCheck.
        getModel().getMemberCheck("receive_materialpg")
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<CheckMemberBean> resp) {
                        // Failures go to the same onFailed used by loadPackageItem, so the
                        // callback alone does not tell the view which request failed.
                        if (resp.isSuccess()) {
                            getView().showMemberCheck(resp.getData());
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
