/*
 * Abstract presenter pairing PackageDetailView with MaterialModel; subclasses load one package by
 * id and run the membership check separately.
 */
package app.material;

import app.base.view.BasePresenter;

public abstract class PackageDetailPresenterBase extends BasePresenter<PackageDetailView, MaterialModel> {

    public PackageDetailPresenterBase(PackageDetailView view, MaterialModel model) {
        super(view, model);
    }

    public abstract void loadPackageItem(int id);

    public abstract void loadMemberCheck();
}
