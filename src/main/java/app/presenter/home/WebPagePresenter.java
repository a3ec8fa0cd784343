package app.presenter.home;

import app.base.view.BaseModel;

/**
 * Presenter for WebPageView that adds nothing to WebPagePresenterBase.
 */
public class WebPagePresenter extends WebPagePresenterBase  {
    public WebPagePresenter(WebPageView view, BaseModel model) {
        super(view, model);
    }
}
