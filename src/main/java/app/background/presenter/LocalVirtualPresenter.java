/*
 * Contract for presenters of the local backgrounds screen, tying LocalVirtualBackgroundView to
 * VirtualBackgroundModel; the shown implementation ignores loadVirtualList's arguments.
 */
package app.background.presenter;

import app.base.view.BasePresenter;

public abstract class LocalVirtualPresenter extends BasePresenter<LocalVirtualBackgroundView, VirtualBackgroundModel> {
    public LocalVirtualPresenter(LocalVirtualBackgroundView view, VirtualBackgroundModel model) {
        super(view, model);
    }

    /**
     * 获取会员信息
     */
    public abstract void checkMember();

    /**
     * 获取虚拟背景列表
     */
    public abstract void loadVirtualList(int id, long back_id, int callback_mode);
}
