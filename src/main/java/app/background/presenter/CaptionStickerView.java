/*
 * Callbacks the caption presenter drives: the membership result, a page of caption stickers, and
 * download outcomes, with failures delivered through onFailed from BaseView.
 */
package app.background.presenter;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveStickerDefaultBean;

import app.base.view.BaseView;

import java.util.ArrayList;

public interface CaptionStickerView extends BaseView {

    /**
     * 检查会员信息成功回调
     *
     * @param data
     */
    void onMemberChecked(CheckMemberBean data);

    /**
     * 加载直播背景贴纸素材列表回调
     */
    void onStickerListLoaded(ArrayList<LiveStickerDefaultBean> list, int watermarkId, boolean nothing);

    /**
     * Receives the bean passed to downloadSticker, its paths filled in place.
     */
    void onStickerDownloaded(LiveStickerDefaultBean data);

    /**
     * Invoked only on failure paths of a download.
     */
    void onDownloadFinished();

}
