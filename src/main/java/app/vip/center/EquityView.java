/*
 * Callbacks that EquityPresenter uses to show equity details, a banner image and the downloaded
 * shortcut entries.
 */
package app.vip.center;

import androidx.annotation.NonNull;

import com.elvivan.tici.bean.GetEquityBean;
import com.elvivan.tici.bean.ShortCutInfoBean;
import com.elvivan.tici.bean.UserConfigBean;

import app.base.view.BaseView;

import java.util.List;

public interface EquityView extends BaseView {
    void showEquity(GetEquityBean bean);
    void showBanner(UserConfigBean.BannerBean.ImgBean bean);
    /**
     * EquityPresenter calls this only after every entry's icon has downloaded.
     */
    void showShortCuts(@NonNull List<ShortCutInfoBean> data);
}
