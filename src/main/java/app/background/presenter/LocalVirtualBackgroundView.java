/*
 * Callbacks for the local backgrounds screen: the membership result and the list of backgrounds
 * read from device storage.
 */
package app.background.presenter;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;

import app.base.view.BaseView;

import java.util.List;

public interface LocalVirtualBackgroundView extends BaseView {
    /**
     * 检查会员信息成功回调
     *
     * @param data
     */
    void onMemberChecked(CheckMemberBean data);

    void onLocalListLoaded(List<LiveVirtualDefaultBean> localBackgrounds);
}
