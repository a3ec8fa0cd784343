/*
 * Declares the presenter contract for activation, binding ActivateView to ActivateModel and
 * requiring one activate() entry point.
 */
package app.activate;

import app.base.view.BasePresenter;

public abstract class ActivatePresenter extends BasePresenter<ActivateView, ActivateModel> {
    public ActivatePresenter(ActivateView view, ActivateModel model) {
        super(view, model);
    }

    public abstract void activate();
}
