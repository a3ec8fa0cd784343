package app.presenter.home;

import app.base.view.BaseModel;

/**
 * Presenter for WebPageView that adds nothing to BaseModelPresenter.
 */
public class WebPagePresenter extends BaseModelPresenter  {
    public WebPagePresenter(WebPageView view, BaseModel model) {
        super(view, model);
    }
}
