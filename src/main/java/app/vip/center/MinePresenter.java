/*
 * Presenter for the user page that issues three unrelated requests, each working on io, delivering
 * on main and bound to the view's lifecycle. loadUserConfig calls fetchShare and passes the result
 * to showShare, with a wait dialog and error reporting. loadShareInfo calls fetchUserConfig for
 * showUserConfig, and loadUserInfo calls fetchUserInfo for showUserInfo. These last two show no
 * dialog and drop both failed responses and errors.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.UserInfoBean;

import app.network.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MinePresenter extends UserInfoPresenterBase {


    public MinePresenter(UserView view, UserModel model) {
        super(view, model);
    }

    @Override
    public void loadUserConfig() {
        getModel().fetchShare()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ShareBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<ShareBean> s) {
                        if (s.isSuccess()) {
                            getView().showShare(s.getData());
                        } else {
                            getView().onFailed(s.getMsg());
                        }
                        // Dismissing after both branches means a failed response also closes the
                        // dialog opened in onSubscribe.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onNext does not run after an error, so this path reports the error and
                        // dismisses the dialog on its own.
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadShareInfo() {
        getModel().fetchUserConfig()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserConfigBean> s) {
                        // Only a successful response reaches the view; otherwise nothing happens.
                        if (s.isSuccess()) {
                            getView().showUserConfig(s.getData());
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
    public void loadUserInfo() {
        getModel().fetchUserInfo()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserInfoBean> s) {
                        if (s.isSuccess()) {
                            getView().showUserInfo(s.getData());
                        }
                    }

                    // Errors are dropped, so a failed profile load leaves the view untouched and
                    // shows no message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
