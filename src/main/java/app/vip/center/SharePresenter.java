/*
 * Abstract presenter over a TeamView and a ShareTeamModel, declaring shareTo with platform,
 * position and type, and a parameterless loadShare.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class SharePresenter extends BasePresenter<TeamView, ShareTeamModel> {

    public SharePresenter(TeamView view, ShareTeamModel model) {
        super(view, model);
    }

    public abstract void shareTo(String platform, int position, String type);

    public abstract void loadShare();
}
