/*
 * View callbacks for the VIP page: a single banner image bean and the normal VIP list bean.
 */
package app.vip.center;

import com.elvivan.tici.bean.NormalVipBean;
import com.elvivan.tici.bean.UserConfigBean;

import app.base.view.BaseView;

public interface VipView extends BaseView {

    void showBanner(UserConfigBean.BannerBean.ImgBean bean);

    void showNormalVip(NormalVipBean bean);
}
