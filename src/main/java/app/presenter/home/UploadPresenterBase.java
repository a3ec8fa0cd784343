/*
 * Fixes BasePresenter's types to UploadView and UploadModel so subclasses get typed getView and
 * getModel.
 */
package app.presenter.home;

import app.base.view.BasePresenter;

public abstract class UploadPresenterBase extends BasePresenter<UploadView, UploadModel> {
    public UploadPresenterBase(UploadView view, UploadModel model) {
        super(view, model);
    }
}
