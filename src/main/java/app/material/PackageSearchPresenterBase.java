package app.material;

import app.base.view.BasePresenter;

public abstract class PackageSearchPresenterBase extends BasePresenter<PackageTagView, MaterialModel> {

    public PackageSearchPresenterBase(PackageTagView view, MaterialModel model) {
        super(view, model);
    }

    /**
     * tagId selects the tag; page is the page to fetch.
     */
    public abstract void loadSearchPage(int tagId, int page);
}
