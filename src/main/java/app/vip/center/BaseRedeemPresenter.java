/*
 * Abstract presenter that binds a RedeemView to a RedeemModel; it declares no loads of its own.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class BaseRedeemPresenter extends BasePresenter<RedeemView, RedeemModel> {
    public BaseRedeemPresenter(RedeemView view, RedeemModel model) {
        super(view, model);
    }
}
