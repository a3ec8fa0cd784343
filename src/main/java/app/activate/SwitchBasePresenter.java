/*
 * Abstract presenter that binds a SwitchView to a SwitchModel; subclasses must implement version
 * checking, banner loading and record config loading.
 */
package app.activate;

import app.base.view.BasePresenter;

public abstract class SwitchBasePresenter extends BasePresenter<SwitchView, SwitchModel> {
    public SwitchBasePresenter(SwitchView view, SwitchModel model) {
        super(view, model);
    }

    public abstract void checkAppVersion();

    public abstract void loadBanner();

    public abstract void loadRecordConfig();

}
