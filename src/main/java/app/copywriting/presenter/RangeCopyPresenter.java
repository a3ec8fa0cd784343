/*
 * Declares loading items between a start value and an end value over RangeCopyView and
 * RangeCopyModel.
 */
package app.copywriting.presenter;

import app.base.view.BasePresenter;

public abstract class RangeCopyPresenter extends BasePresenter<RangeCopyView, RangeCopyModel> {

    public RangeCopyPresenter(RangeCopyView mView, RangeCopyModel mModel) {
        super(mView, mModel);
    }

    public abstract void loadRange(int start, int end);
}
