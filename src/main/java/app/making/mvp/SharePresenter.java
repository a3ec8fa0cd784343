/*
 * Abstract presenter tying ShareView to ShareModel and declaring the member check, the share of a
 * work with a boolean flag, and a share report.
 */
package app.making.mvp;

import app.base.view.BasePresenter;

public abstract class SharePresenter extends BasePresenter<ShareView, ShareModel> {

    public SharePresenter(ShareView view, ShareModel model) {
        super(view, model);
    }

    public abstract void checkMember(String str);

    public abstract void shareWork(String str, String str2, boolean z);

    public abstract void reportShare();
}
