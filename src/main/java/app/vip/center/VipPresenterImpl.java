/*
 * Loads the VIP page's banner and VIP list through the model, doing the work on io, delivering on
 * main and binding each request to the view's lifecycle. The banner load shows no dialog and drops
 * both failed responses and errors. The list load shows a wait dialog, reports failures through
 * onFailed and closes the dialog after either a response or an error.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.NormalVipBean;
import com.elvivan.tici.bean.UserConfigBean;

import app.network.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VipPresenterImpl extends VipPresenter {


    public VipPresenterImpl(VipView view, VipModel model) {
        super(view, model);
    }

    @Override
    public void loadBanners() {
        getModel().fetchBanner()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserConfigBean.BannerBean.ImgBean> s) {
                        // A failed banner response is ignored and the view is not called.
                        if (s.isSuccess()) {
                            getView().showBanner(s.getData());
                        }
                    }

                    // Banner errors are dropped, so the page shows no message when the banner
                    // cannot load.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadVipList() {
        getModel().fetchVipList()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<NormalVipBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<NormalVipBean> s) {
                        if (s.isSuccess()) {
                            getView().showNormalVip(s.getData());
                        } else {
                            getView().onFailed(s.getMsg());
                        }
                        // Dismissing after both branches means a failed response also closes the
                        // dialog opened in onSubscribe.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onNext does not run after an error, so the dialog is also closed here.
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
