/*
 * View callbacks used by VipBannerPresenter: one banner image bean for the selected tab position
 * and one super VIP bean.
 */
package app.vip.center;

import com.elvivan.tici.bean.SuperVipBean;
import com.elvivan.tici.bean.UserConfigBean;

import app.base.view.BaseView;

public interface VipBannerView extends BaseView {

    void showBannerImg(UserConfigBean.BannerBean.ImgBean data);
    void showSuperVip(SuperVipBean data);

}
