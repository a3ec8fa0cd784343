/*
 * Runs the share-related requests from ShareModel and reports the outcome to ShareView. Each
 * request goes through RxSchedulers.ioToMain() and the view's lifecycle transformer before
 * subscription. checkMember and shareWork open a wait dialog on subscription and close it on their
 * failure paths. reportShare sends its request with empty callbacks.
 */
package app.making.mvp;

import android.text.TextUtils;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ShareBean;

import app.network.RxSchedulers;
import app.util.AppSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SharePresenterImpl extends SharePresenter {
    public SharePresenterImpl(ShareView view, ShareModel model) {
        super(view, model);
    }


    @Override
    public void checkMember(String wxCircle) {
        ((ShareModel) getModel()).checkMember(wxCircle).compose(RxSchedulers.ioToMain()).compose(((ShareView) getView()).getLifecycleProvider()).subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
            public void onComplete() {
            }

            public void onError(Throwable e) {
                ((ShareView) getView()).dismissDialog2();
                ((ShareView) getView()).onFailed(e.getMessage());
            }

            public void onNext(ApiResponse<CheckMemberBean> checkMemberBeanApiResponse) {
                ((ShareView) getView()).dismissDialog2();
                // The dialog is closed before the branch, so both the member data and a failure
                // message arrive with it dismissed.
                if (checkMemberBeanApiResponse.isSuccess()) {
                    ((ShareView) getView()).showMemberCheck(checkMemberBeanApiResponse.getData());
                } else {
                    ((ShareView) getView()).onFailed(checkMemberBeanApiResponse.getMsg());
                }
            }

            public void onSubscribe(Disposable d) {
                ((ShareView) getView()).showWaitDialog("");
            }
        });
    }

    @Override
    public void shareWork(String title, String url, boolean isWxCircle) {
        // A null or empty title is sent as an empty string; only the URL is required.
        final String shareTitle = TextUtils.isEmpty(title) ? "" : title;
        // shareUrl is checked below, and both it and shareTitle are encoded with
        // AppSettings.encodeString before being sent.
        final String shareUrl = url;

        // Without a URL, onFailed gets a fixed message and no request is sent.
        if (TextUtils.isEmpty(shareUrl)) {
            getView().onFailed("分享失败");
            return;
        }

        ((ShareModel) getModel()).share(AppSettings.encodeString(shareTitle),
                        AppSettings.encodeString(shareUrl))
                .compose(RxSchedulers.ioToMain())
                .compose(((ShareView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ShareBean>>() {
                    public void onComplete() {
                    }

                    public void onError(Throwable e) {
                        ((ShareView) getView()).dismissDialog2();
                        ((ShareView) getView()).onFailed(e.getMessage());
                    }

                    public void onNext(ApiResponse<ShareBean> shareBeanApiResponse) {
                        // On success this presenter leaves the wait dialog open and passes the
                        // ShareBean and the isWxCircle flag straight to showShareResult. The
                        // failure and error paths close the dialog first.
                        if (shareBeanApiResponse.isSuccess()) {
                            ((ShareView) getView()).showShareResult(shareBeanApiResponse.getData(), isWxCircle);
                        } else {
                            ((ShareView) getView()).dismissDialog2();
                            ((ShareView) getView()).onFailed(shareBeanApiResponse.getMsg());
                        }
                    }

                    public void onSubscribe(Disposable d) {
                        ((ShareView) getView()).showWaitDialog("正在分享...");
                    }
                });
    }

    /**
     * Sends the share report with no dialog and ignores every outcome, including errors.
     */
    @Override
    public void reportShare() {
        ((ShareModel) getModel()).reportShare().compose(RxSchedulers.ioToMain()).compose(((ShareView) getView()).getLifecycleProvider()).subscribe(new Observer<ApiResponse<Void>>() {
            public void onComplete() {
            }

            public void onError(Throwable e) {
            }

            public void onNext(ApiResponse<Void> voidApiResponse) {
            }

            public void onSubscribe(Disposable d) {
            }
        });
    }
}
