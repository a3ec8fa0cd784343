/*
 * Abstract search-screen presenter pairing SearchView with SearchModel; subclasses implement
 * member checks and paged prompt loading.
 */
package app.presenter.home;

import app.base.view.BasePresenter;

public abstract class SearchPresenter extends BasePresenter<SearchView, SearchModel> {
    public SearchPresenter(SearchView view, SearchModel model) {
        super(view, model);
    }

    public abstract void checkMember(String phone, boolean isEdit);
    public abstract void loadPrompts(int page, int pageSize);
}
