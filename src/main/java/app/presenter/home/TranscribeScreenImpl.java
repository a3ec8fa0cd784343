package app.presenter.home;

import app.base.view.BaseModel;

/**
 * Presenter for WebPageView that adds nothing to BaseModelPresenter.
 */
public class TranscribeScreenImpl extends BaseModelPresenter  {
    public TranscribeScreenImpl(WebPageView view, BaseModel model) {
        super(view, model);
    }
}
