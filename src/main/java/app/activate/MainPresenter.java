package app.activate;

import app.base.view.BasePresenter;

/**
 * Base presenter of the main screen: version check, banner, record and resolution config, user
 * info, shortcuts and the two plain requests (MainPresenterImpl implements them).
 */
public abstract class MainPresenter extends BasePresenter<MainView, MainModel> {
    public MainPresenter(MainView view, MainModel model) {
        super(view, model);
    }

    public abstract void checkAppVersion();

    public abstract void loadBanner();

    public abstract void loadRecordConfig();

    public abstract void loadResolutionConfig();

    public abstract void loadUserInfo();

    public abstract void sendVoidRequest();

    public abstract void sendRawRequest();

    public abstract void loadShortCuts();
}
