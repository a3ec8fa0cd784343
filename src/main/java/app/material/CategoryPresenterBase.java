/*
 * Abstract presenter pairing CategoryView with MaterialModel; subclasses implement loadCategories.
 */
package app.material;

import app.base.view.BasePresenter;

public abstract class CategoryPresenterBase extends BasePresenter<CategoryView, MaterialModel> {

    public CategoryPresenterBase(CategoryView view, MaterialModel model) {
        super(view, model);
    }

    public abstract void loadCategories();
}
