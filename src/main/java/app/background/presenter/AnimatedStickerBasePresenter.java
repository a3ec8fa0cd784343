/*
 * Declares what a sticker screen presenter must provide on top of BasePresenter, bound to
 * AnimatedStickerView and EvviRixModel: loading one page of the sticker list, checking membership,
 * and downloading a chosen sticker.
 */
package app.background.presenter;

import com.elvivan.tici.bean.LiveStickerDefaultBean;

import app.base.view.BasePresenter;

public abstract class AnimatedStickerBasePresenter extends BasePresenter<AnimatedStickerView, EvviRixModel> {

    public AnimatedStickerBasePresenter(AnimatedStickerView view, EvviRixModel model) {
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
