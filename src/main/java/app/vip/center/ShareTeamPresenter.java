/*
 * Implements share loading and paged team loading on top of SharePresenter, with a TeamView as the
 * view. Both loads go through ShareTeamModel, RxSchedulers.ioToMain and the view's lifecycle
 * provider. loadShare wraps its request in a wait dialog. shareTo fetches one team page and hands
 * the page number back to the view together with the data.
 */
package app.vip.center;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.TeamBean;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ShareTeamPresenter extends SharePresenter {

    public ShareTeamPresenter(TeamView view, ShareTeamModel model) {
        super(view, model);
    }

    /**
     * Opens a wait dialog on subscribe and closes it after the response or an error. A failing
     * request reports its throwable's message through onFailed.
     */
    @Override
    public void loadShare() {
        getModel().getShare()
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
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        getView().onFailed(throwable.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches one page of the team list. The int page becomes a string for the request, so page 3
     * is sent as "3", while the original int is passed to showTeam.
     */
    @Override
    public void shareTo(String type, int page, String timeType) {
        getModel().getTeam(type, page + "", timeType)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<TeamBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<TeamBean> response) {
                        if (response.isSuccess()) {
                            // An unsuccessful response goes to onFailed with the server message,
                            // and the page number is not used on that branch.
                            getView().showTeam(response.getData(), page);
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Errors report the message and close the dialog. Unsuccessful responses
                        // call onFailed but leave the dialog alone.
                        getView().onFailed(throwable.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
