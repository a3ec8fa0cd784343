/*
 * View contract for VipCenterPresenter3: a display callback for each request, showPayResult for a
 * finished payment type, and getActivity, which the presenter passes to both payment launchers.
 */
package app.vip.center;

import android.app.Activity;

import com.elvivan.tici.bean.SuperVipBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.VipCenterUserCommentBean;

import app.base.view.BaseView;

import java.util.List;

public interface VipCenterView2 extends BaseView {

    void showBannerImg(UserConfigBean.BannerBean.ImgBean data);
    void showBannerError();
    void showPayResult(int type);
    void showSuperVip(SuperVipBean data);
    void showTeamMessage(String teamId);
    void showComments(List<VipCenterUserCommentBean> data);
    Activity getActivity();
}
