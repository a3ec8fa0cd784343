/*
 * Loads one page of teams through TeamModel and passes the TeamBean, together with its page
 * number, to TeamView2's showTeam. The call goes through RxSchedulers.ioToMain and the view's
 * lifecycle transformer before an Observer routes successes, failed responses and stream errors.
 */
package app.vip.center;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.TeamBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TeamPresenter2 extends TeamListPresenter {
    public TeamPresenter2(TeamView2 teamView, TeamModel teamModel) {
        super(teamView, teamModel);
    }

    @Override
    public void loadTeamPage(String uid, int page, String keyword, String search) {
        // Arguments map onto fetchTeams by position: uid becomes type, page becomes a string (for
        // example 3 becomes "3"), keyword becomes timeType and search stays search.
        getModel().fetchTeams(uid, "" + page, keyword, search)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<TeamBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<TeamBean> apiResponse) {
                        if (apiResponse.isSuccess()) {
                            // The requested page number is passed along with the data.
                            getView().showTeam(apiResponse.getData(), page);
                        } else {
                            getView().onFailed(apiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the dialog is dismissed and the error message
                        // goes to onFailed.
                        getView().dismissDialog2();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
