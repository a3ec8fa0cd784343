package app.presenter.home;

import app.base.view.BaseModel;

/**
 * Presenter for TranscribeScreen that adds nothing to BaseModelPresenter.
 */
public class TranscribeScreenImpl extends BaseModelPresenter  {
    public TranscribeScreenImpl(TranscribeScreen view, BaseModel model) {
        super(view, model);
    }
}
