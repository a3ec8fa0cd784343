/*
 * Contract for the remote virtual background screen, binding VirtualBackgroundView2 to
 * VirtualBackgroundModel: a membership check and loading one batch of backgrounds.
 */
package app.background.presenter;

import app.base.view.BasePresenter;

public abstract class VirtualBackgroundPresenter extends BasePresenter<VirtualBackgroundView2, VirtualBackgroundModel> {
    public VirtualBackgroundPresenter(VirtualBackgroundView2 view, VirtualBackgroundModel model) {
        super(view, model);
    }

    /**
     * 获取会员信息
     */
    public abstract void checkMember();

    /**
     * 获取虚拟背景列表
     */
    public abstract void loadVirtualList(int id, long back_id, int page);
}
