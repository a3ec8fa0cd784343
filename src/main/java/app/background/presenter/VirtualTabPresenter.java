package app.background.presenter;

import app.base.view.BasePresenter;

/**
 * Presenter contract for the tab-based background screen, which uses VirtualTabModel.
 */
public abstract class VirtualTabPresenter extends BasePresenter<VirtualTabView, VirtualTabModel> {
    public VirtualTabPresenter(VirtualTabView view, VirtualTabModel model) {
        super(view, model);
    }

    /**
     * 加载虚拟背景标签数据
     */
    public abstract void loadTabs();

    /**
     * 加载指定标签下的虚拟背景数据
     *
     * @param tabId
     * @param offset
     * @param pageSize
     */
    public abstract void loadVirtualBackgrounds(int tabId, long offset, int pageSize);
}
