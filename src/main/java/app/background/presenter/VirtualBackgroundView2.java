/*
 * Callbacks for the remote virtual background screen: the membership result and a batch of
 * backgrounds tagged with the requesting tab id and a no-more-data flag.
 */
package app.background.presenter;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;

import app.base.view.BaseView;

import java.util.List;

public interface VirtualBackgroundView2 extends BaseView {
    /**
     * 检查会员信息成功回调
     *
     * @param data
     */
    void onMemberChecked(CheckMemberBean data);

    /**
     * 获得虚拟背景列表
     *
     * @param list
     */
    void onVirtualListLoaded(List<LiveVirtualDefaultBean> list, int id, boolean nothing);

}
