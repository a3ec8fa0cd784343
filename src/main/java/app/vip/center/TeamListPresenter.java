/*
 * Abstract presenter that pairs TeamView2 with TeamModel and declares one paged team load taking a
 * time type, a page, a user id and a user type.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class TeamListPresenter extends BasePresenter<TeamView2, TeamModel> {
    public TeamListPresenter(TeamView2 view, TeamModel model) {
        super(view, model);
    }

    public abstract void loadTeamPage(String timeType, int page, String userId, String userType);
}
