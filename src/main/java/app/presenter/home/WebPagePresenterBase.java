package app.presenter.home;

import app.base.view.BaseModel;
import app.base.view.BasePresenter;

/**
 * Presenter base typed to the web page screen (WebPageView) with a plain BaseModel.
 */
public abstract class WebPagePresenterBase extends BasePresenter<WebPageView, BaseModel> {
    public WebPagePresenterBase(WebPageView view, BaseModel model) {
        super(view, model);
    }
}
