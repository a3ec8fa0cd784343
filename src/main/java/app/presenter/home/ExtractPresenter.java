/*
 * Abstract contract for the extract-screen presenter, tying ExtractView to ExtractModel through
 * BasePresenter; ExtractPresenterImpl supplies the four requests.
 */
package app.presenter.home;

import app.base.view.BasePresenter;

public abstract class ExtractPresenter extends BasePresenter<ExtractView, ExtractModel> {
    public ExtractPresenter(ExtractView view, ExtractModel model) {
        super(view, model);
    }

    public abstract void checkMember(String phone, boolean isEdit);
    public abstract void loadBanners();
    public abstract void loadPage(int page);
    public abstract void extractAudio(String url, String filePath, String tagId);
}
