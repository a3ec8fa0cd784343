/*
 * Abstract presenter tying HomeCountView to HomeCountModel; loadHomeCount takes the filters and a
 * page number but no page size.
 */
package app.making.mvp;

import app.base.view.BasePresenter;

public abstract class HomeCountPresenter extends BasePresenter<HomeCountView, HomeCountModel> {
    public HomeCountPresenter(HomeCountView view, HomeCountModel model) {
        super(view, model);
    }

    public abstract void loadHomeCount(int city, int countryId, int age, int page);
}
