/*
 * Implements the two package loads of VipPackagePresenter, which differ only in the model method
 * they call: fetchPackages or fetchPackagesAlt. Both send a successful response's data to
 * showPackages. For unsuccessful responses and request errors they leave the view untouched, with
 * no message and no dialog call.
 */
package app.vip.center;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.VipPackageBean;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VipPackagePresenter2 extends VipPackagePresenter {

    public VipPackagePresenter2(VipPackageView view, VipPackageModel model) {
        super(view, model);
    }

    /**
     * Loads packages through fetchPackages, passed through RxSchedulers.ioToMain and the view's
     * lifecycle provider.
     */
    @Override
    public void loadPackages() {
        getModel()
                .fetchPackages()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<VipPackageBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<VipPackageBean> response) {
                        // Only a successful response updates the view; the server message of a
                        // failed response is never read.
                        if (response.isSuccess()) {
                            getView().showPackages(response.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as loadPackages but using fetchPackagesAlt; both loads feed the same showPackages
     * callback.
     */
    @Override
    public void loadPackagesAlt() {
        getModel()
                .fetchPackagesAlt()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<VipPackageBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<VipPackageBean> response) {
                        if (response.isSuccess()) {
                            getView().showPackages(response.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
