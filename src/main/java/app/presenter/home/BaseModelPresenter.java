package app.presenter.home;

import app.base.view.BaseModel;
import app.base.view.BasePresenter;

/**
 * Presenter base typed to the transcribe screen with a plain BaseModel.
 */
public abstract class BaseModelPresenter extends BasePresenter<WebPageView, BaseModel> {
    public BaseModelPresenter(WebPageView view, BaseModel model) {
        super(view, model);
    }
}
