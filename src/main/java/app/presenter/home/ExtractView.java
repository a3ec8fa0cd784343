/*
 * Screen callbacks through which ExtractPresenterImpl delivers banners, member status, prompt
 * pages, extraction results and error text.
 */
package app.presenter.home;

import app.base.view.BaseView;

import com.elvivan.tici.bean.BannerBean;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean;

import java.util.List;

public interface ExtractView extends BaseView {
    void showBanners(List<BannerBean> list);
    void showAudioExtraction(List<AudioExtractionInfoBean> infos, String url);
    void showMember(CheckMemberBean checkMemberBean, boolean isEdit);
    /**
     * empty is true after a failed or errored load, when the list is also empty; otherwise it
     * mirrors the server's isNothing flag.
     */
    void showPrompts(List<PromptBookBean> promptBookBeans, int page, boolean empty);
    void showError(String errMsg);
}
