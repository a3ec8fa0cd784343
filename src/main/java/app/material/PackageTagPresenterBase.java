/*
 * Abstract presenter that hands a PackageTagView and a MaterialModel to BasePresenter; subclasses
 * define how pages load.
 */
package app.material;

import app.base.view.BasePresenter;

public abstract class PackageTagPresenterBase extends BasePresenter<PackageTagView, MaterialModel> {

    public PackageTagPresenterBase(PackageTagView view, MaterialModel model) {
        super(view, model);
    }

    /**
     * Loads the given page for tagId.
     */
    public abstract void loadTagPage(int tagId, int page);
}
