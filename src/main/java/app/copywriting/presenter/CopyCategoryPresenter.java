/*
 * Declares the category-screen actions and ties CopyCategoryView and CopyCategoryModel to the base
 * presenter, which subclasses reach through getView and getModel.
 */
package app.copywriting.presenter;

import app.base.view.BasePresenter;

public abstract class CopyCategoryPresenter extends BasePresenter<CopyCategoryView, CopyCategoryModel> {

    public CopyCategoryPresenter(CopyCategoryView mView, CopyCategoryModel mModel) {
        super(mView, mModel);
    }

    public abstract void loadCategories();
    public abstract void searchCopy(String key);
}
