/*
 * Concrete presenter pairing the generic MVP view and model, adding no behaviour.
 */
package app.mvp.base;

public class DefaultPresenter extends MvpPresenterBase {
    public DefaultPresenter(MvpViewBase view, MvpModelBase model) {
        super(view, model);
    }
}
