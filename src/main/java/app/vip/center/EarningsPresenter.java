/*
 * Implements the four earnings-screen loads by subscribing to the matching EarningsModel request
 * and forwarding the outcome to EarningsView; each request is passed through RxSchedulers.ioToMain
 * and the view's lifecycle provider. Each response is checked with isSuccess. On success the data,
 * or for share text the message, goes to a show method; otherwise onFailed receives the server
 * message. Only loadShare opens a wait dialog, and it closes the dialog after either outcome. The
 * other loads call dismissDialog2 on errors only and never pass the error to the view.
 */
package app.vip.center;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.GetEarningsBean;
import com.elvivan.tici.bean.MyTeamDataBean;
import com.elvivan.tici.bean.ShareBean;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EarningsPresenter extends BaseEarningsPresenter {

    public EarningsPresenter(EarningsView view, EarningsModel model) {
        super(view, model);
    }

    /**
     * Requests earnings for the given type. A successful response goes to showEarnings, an
     * unsuccessful one goes to onFailed with its message, and a transport error only calls
     * dismissDialog2.
     */
    @Override
    public void loadEarnings(int type) {
        getModel()
                .getEarningsByType(type)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<GetEarningsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<GetEarningsBean> response) {
                        if (response.isSuccess()) {
                            getView().showEarnings(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as loadEarnings, for team data: success reaches showTeam, an unsuccessful response
     * reaches onFailed, and an error reaches dismissDialog2 only.
     */
    @Override
    public void loadTeam(int type) {
        getModel()
                .getTeamByType(type)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<MyTeamDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<MyTeamDataBean> response) {
                        if (response.isSuccess()) {
                            getView().showTeam(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches share info while a wait dialog is shown. The dialog opens in onSubscribe, before any
     * result arrives, and is dismissed after the single response or on error, whichever comes.
     */
    @Override
    public void loadShare() {
        getModel().getShareInfo()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ShareBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ShareBean> response) {
                        if (response.isSuccess()) {
                            getView().showShare(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // Dismissed after either branch, so the dialog closes whether or not the
                        // server reported success.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Unlike the other loads, a transport error here reports its throwable's
                        // message through onFailed before the dialog is dismissed.
                        getView().onFailed(throwable.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the share text. The text comes from the response's message field, not from its data,
     * since the model's response has no data type.
     */
    @Override
    public void loadShareText() {
        getModel().getShareText()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        if (response.isSuccess()) {
                            // On success the message itself is the share text; on failure the same
                            // field is passed to onFailed as an error message.
                            getView().showShareText(response.getMsg());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
