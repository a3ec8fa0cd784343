/*
 * Callbacks for the tab-based background screen: the list of tabs, then backgrounds for one tab
 * together with that tab's id and a flag for an empty result.
 */
package app.background.presenter;

import com.elvivan.tici.bean.VirtualBackgroundTabBean;
import com.elvivan.tici.fictitious.VirtualBackgroundInfoBean;

import app.base.view.BaseView;

import java.util.List;

public interface VirtualTabView extends BaseView {

    /**
     * 加载标签列表回调
     *
     * @param tabs
     */
    void onTabsLoaded(List<VirtualBackgroundTabBean> tabs);

    /**
     * 加载虚拟背景列表回调
     */
    void onBackgroundsLoaded(List<VirtualBackgroundInfoBean> backgrounds, int tabId, boolean nothing);
}
