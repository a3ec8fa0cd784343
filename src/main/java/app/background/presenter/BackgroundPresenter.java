package app.background.presenter;

import app.base.view.BasePresenter;

/**
 * Base for presenters that run a single load against EvviRixModel and report to a
 * MemberCheckView.
 */
public abstract class BackgroundPresenter extends BasePresenter<MemberCheckView, EvviRixModel> {
    public BackgroundPresenter(MemberCheckView view, EvviRixModel model) {
        super(view, model);
    }

    public abstract void load();
}
