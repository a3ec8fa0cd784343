/*
 * Abstract presenter tying MakingStatusView to MakingStatusModel; subclasses query the status of
 * an AI task by its id.
 */
package app.making.mvp;

import app.base.view.BasePresenter;

public abstract class MakingStatusPresenter extends BasePresenter<MakingStatusView, MakingStatusModel> {
    public MakingStatusPresenter(MakingStatusView view, MakingStatusModel model) {
        super(view, model);
    }

    public abstract void queryMakingStatus(int aiTaskId);
}
