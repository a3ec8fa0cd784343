/*
 * Abstract presenter that pairs CategoryListView with MaterialModel; subclasses implement
 * loadCategories to fetch and show the category list.
 */
package app.material;

import app.base.view.BasePresenter;

public abstract class CategoryListPresenterBase extends BasePresenter<CategoryListView, MaterialModel> {

    public CategoryListPresenterBase(CategoryListView view, MaterialModel model) {
        super(view, model);
    }

    public abstract void loadCategories();
}
