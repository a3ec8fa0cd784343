/*
 * Binds PromptSchoolView to PromptSchoolListModel through BasePresenter and leaves
 * loadPromptSchools, keyed by choice and page, for subclasses.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class PromptSchoolPresenterBase extends BasePresenter<PromptSchoolView, PromptSchoolListModel> {
    public PromptSchoolPresenterBase(PromptSchoolView promptSchoolView, PromptSchoolListModel promptSchoolListModel) {
        super(promptSchoolView, promptSchoolListModel);
    }

    public abstract void loadPromptSchools(int choice, int page);
}
