/*
 * Abstract presenter binding the VIP view and model, with two loads for subclasses: banners and
 * the VIP list.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class VipPresenter extends BasePresenter<VipView, VipModel> {

    public VipPresenter(VipView view, VipModel model) {
        super(view, model);
    }

    public abstract void loadBanners();

    public abstract void loadVipList();
}
