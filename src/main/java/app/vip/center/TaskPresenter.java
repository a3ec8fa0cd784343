/*
 * Abstract presenter over the member view and model that declares item loading by a search string,
 * progress updates and reload, all left to subclasses.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class TaskPresenter extends BasePresenter<MemberView, MemberModel> {

    public TaskPresenter(MemberView view, MemberModel model) {
        super(view, model);
    }

    public abstract void loadItem(String doSearch);

    public abstract void updateProgress(String s, long hmsToS);


    public abstract void reload();
}
