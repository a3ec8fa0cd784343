/*
 * Declares the caption sticker presenter's operations on top of BasePresenter, bound to
 * CaptionStickerView and EvviRixModel: loading one page of the list, checking membership, and
 * downloading one caption.
 */
package app.background.presenter;

import com.elvivan.tici.bean.LiveStickerDefaultBean;

import app.base.view.BasePresenter;

public abstract class CaptionStickerBasePresenter extends BasePresenter<CaptionStickerView, EvviRixModel> {

    public CaptionStickerBasePresenter(CaptionStickerView view, EvviRixModel model) {
        super(view, model);
    }

    /**
     * 下载贴纸
     *
     * @param data
     */
    public abstract void downloadSticker(LiveStickerDefaultBean data);

    /**
     * 获取会员信息
     */
    public abstract void checkMember();

    /**
     * 获取贴纸列表
     *
     * @param watermarkId
     * @param page_no
     * @param type
     */
    public abstract void loadStickerList(int watermarkId, int page_no, int type);
}
