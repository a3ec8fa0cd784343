/*
 * Declares the details actions over CopyDetailsView and CopyDetailsModel, which subclasses reach
 * through getView and getModel.
 */
package app.copywriting.presenter;

import app.base.view.BasePresenter;

public abstract class CopyDetailsPresenter extends BasePresenter<CopyDetailsView, CopyDetailsModel> {

    public CopyDetailsPresenter(CopyDetailsView mView, CopyDetailsModel mModel) {
        super(mView, mModel);
    }

    public abstract void loadDetails(int id);
    public abstract void checkMember(String id);
}
