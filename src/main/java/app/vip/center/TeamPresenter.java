/*
 * Abstract presenter over an EquityView and an EquityModel declaring three requests: a load by
 * team buy id, a count by position, and a join with a code.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class TeamPresenter extends BasePresenter<EquityView, EquityModel> {

    public TeamPresenter(EquityView view, EquityModel model) {
        super(view, model);
    }

    public abstract void loadTeam(String teamBuyId);

    public abstract void loadTeamCount(int position);

    public abstract void joinTeam(String code, String teamBuyId);
}
