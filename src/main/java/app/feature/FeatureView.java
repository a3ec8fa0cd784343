/*
 * Feature screen contract that, beyond the base callbacks, receives a banner or its empty state,
 * the reminder data, the extracted audio results, the membership status and extraction errors.
 */
package app.feature;

import app.base.view.BaseView;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.IxbeLiaBean;
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean;

import java.util.List;

public interface FeatureView extends BaseView {

    void showBanner(UserConfigBean.BannerBean.ImgBean data);

    void showBannerEmpty();

    void showIxbeLia(IxbeLiaBean data);

    void showAudioResult(List<AudioExtractionInfoBean> data);

    void showMemberStatus(CheckMemberBean data);

    void showExtractError(String message);
}
