/*
 * Declares the details actions over CopyDetailsBaseView and CopyDetailsBaseModel, which subclasses
 * reach through getView and getModel.
 */
package app.copywriting.presenter;

import app.base.view.BasePresenter;

public abstract class CopyDetailsBasePresenter extends BasePresenter<CopyDetailsBaseView, CopyDetailsBaseModel> {

    public CopyDetailsBasePresenter(CopyDetailsBaseView mView, CopyDetailsBaseModel mModel) {
        super(mView, mModel);
    }

    public abstract void loadDetails(int id);
    public abstract void checkMember(String id);
}
