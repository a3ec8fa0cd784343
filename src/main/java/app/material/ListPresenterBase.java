/*
 * Abstract presenter for PackageListView over MaterialModel. PackageListPresenter implements
 * loadListPage, which takes a category id and a page number.
 */
package app.material;

import app.base.view.BasePresenter;

public abstract class ListPresenterBase extends BasePresenter<PackageListView, MaterialModel> {

    public ListPresenterBase(PackageListView view, MaterialModel model) {
        super(view, model);
    }

    public abstract void loadListPage(int categoryId, int page);
}
