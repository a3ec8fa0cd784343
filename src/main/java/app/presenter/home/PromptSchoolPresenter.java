/*
 * Abstract presenter contract over PromptSchoolView and PromptSchoolModel with one paged school
 * load taking a page and a history value.
 */
package app.presenter.home;

import app.base.view.BasePresenter;

public abstract class PromptSchoolPresenter extends BasePresenter<PromptSchoolView, PromptSchoolModel> {
    public PromptSchoolPresenter(PromptSchoolView view, PromptSchoolModel model) {
        super(view, model);
    }

    public abstract void loadSchools(int page, int history);
}
