/*
 * Callbacks the main presenter uses to push results to the screen: user info, banner, version
 * check (null when the request failed) and the downloaded shortcut list.
 */
package app.activate;

import androidx.annotation.NonNull;

import com.elvivan.tici.bean.CheckVersionBean;
import com.elvivan.tici.bean.ShortCutInfoBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.UserInfoBean;

import java.util.List;

import app.base.view.BaseView;

public interface MainView extends BaseView {

    void showUserInfo(UserInfoBean bean);

    void showBanner(UserConfigBean.BannerBean.ImgBean bean);

    void showVersionCheck(CheckVersionBean checkVersion);

    void showShortCuts(@NonNull List<ShortCutInfoBean> shortCutInfoBeans);
}
