/*
 * Declares one page-loading action over PagedCopyView and CopyListModel, which subclasses reach
 * through getView and getModel.
 */
package app.copywriting.presenter;

import app.base.view.BasePresenter;

public abstract class PagedCopyPresenter extends BasePresenter<PagedCopyView, CopyListModel> {

    public PagedCopyPresenter(PagedCopyView mView, CopyListModel mModel) {
        super(mView, mModel);
    }

    public abstract void loadPage(int page);
}
