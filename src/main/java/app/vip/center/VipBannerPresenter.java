/*
 * Maps the TabPresenter tab calls onto VipBannerModel requests: selectTab fetches the banner image
 * for the tab position and loadTabs fetches the super VIP data. Both compose ioToMain() and then
 * the view's lifecycle transformer, casting model and view from the base accessors. Only loadTabs
 * shows a wait dialog and reports failures; selectTab updates the view on success and otherwise
 * does nothing.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.SuperVipBean;
import com.elvivan.tici.bean.UserConfigBean;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VipBannerPresenter extends TabPresenter {

    public VipBannerPresenter(VipBannerView view, VipBannerModel model) {
        super(view, model);
    }

    @Override
    public void selectTab(int position) {
        ((VipBannerModel) getModel()).fetchBannerImg(position)
                .compose(RxSchedulers.ioToMain())
                .compose(((VipBannerView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserConfigBean.BannerBean.ImgBean> response) {
                        // An unsuccessful response, like an error, leaves the view unchanged and
                        // shows the user nothing.
                        if (response.isSuccess()) {
                            ((VipBannerView) getView()).showBannerImg(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadTabs() {
        ((VipBannerModel) getModel()).fetchSuperVip()
                .compose(RxSchedulers.ioToMain())
                .compose(((VipBannerView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<SuperVipBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((VipBannerView) getView()).showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<SuperVipBean> response) {
                        // The dialog opened in onSubscribe is closed after either branch, so a
                        // failed response still clears it after its server message goes to
                        // onFailed.
                        if (response.isSuccess()) {
                            ((VipBannerView) getView()).showSuperVip(response.getData());
                        } else {
                            ((VipBannerView) getView()).onFailed(response.getMsg());
                        }
                        ((VipBannerView) getView()).dismissDialog2();
                    }

                    // An error reports the exception message, which may be null, and also closes
                    // the dialog.
                    @Override
                    public void onError(Throwable e) {
                        ((VipBannerView) getView()).onFailed(e.getMessage());
                        ((VipBannerView) getView()).dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
