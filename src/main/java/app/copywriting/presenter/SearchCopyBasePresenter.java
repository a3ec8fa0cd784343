/*
 * Declares keyword search over CopyListView and CopyListModel, which subclasses reach through
 * getView and getModel.
 */
package app.copywriting.presenter;

import app.base.view.BasePresenter;

public abstract class SearchCopyBasePresenter extends BasePresenter<CopyListView, CopyListModel> {

    public SearchCopyBasePresenter(CopyListView mView, CopyListModel mModel) {
        super(mView, mModel);
    }

    public abstract void search(String key);
}
