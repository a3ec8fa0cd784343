/*
 * Binds BasePresenter's type parameters to the generic MVP view and model types for subclasses.
 */
package app.mvp.base;

import app.base.view.BasePresenter;

public abstract class MvpPresenterBase extends BasePresenter<MvpViewBase, MvpModelBase> {
    public MvpPresenterBase(MvpViewBase view, MvpModelBase model) {
        super(view, model);
    }
}
