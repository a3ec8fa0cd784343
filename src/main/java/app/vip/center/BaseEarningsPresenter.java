/*
 * Abstract presenter that binds an EarningsView to an EarningsModel and declares the earnings,
 * team, share and share-text loads that subclasses must implement.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class BaseEarningsPresenter extends BasePresenter<EarningsView, EarningsModel> {
    public BaseEarningsPresenter(EarningsView view, EarningsModel model) {
        super(view, model);
    }

    public abstract void loadEarnings(int type);
    public abstract void loadTeam(int type);

    public abstract void loadShare();
    public abstract void loadShareText();

}
