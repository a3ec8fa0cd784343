/*
 * Abstract presenter over VipPackageView and VipPackageModel declaring loadPackages and
 * loadPackagesAlt, one for each of the model's fetch methods.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class VipPackagePresenter extends BasePresenter<VipPackageView, VipPackageModel> {

    public VipPackagePresenter(VipPackageView view, VipPackageModel model) {
        super(view, model);
    }

    public abstract void loadPackages();
    public abstract void loadPackagesAlt();
}
