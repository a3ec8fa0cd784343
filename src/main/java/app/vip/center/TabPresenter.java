/*
 * Abstract presenter over the banner view and model that declares loading tabs and selecting a tab
 * by position, leaving both to subclasses.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class TabPresenter extends BasePresenter<VipBannerView, VipBannerModel> {

    public TabPresenter(VipBannerView view, VipBannerModel model) {
        super(view, model);
    }

    public abstract void loadTabs();

    public abstract void selectTab(int position);
}
