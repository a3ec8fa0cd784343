package com.elvivan.galvafen.faceunity.fragment.stickerdef;

import androidx.annotation.Nullable;

import com.elvivan.galvafen.bean.LiveStickerDefaultBean;

import mvp.MvpPresenter;

/**
 * Contract of the caption-sticker presenter (StickerCompoundPresenter). Its view is the one of
 * StickerDefs (StickerListView is inherited, so both names are the same type); only the presenter
 * side differs.
 */
public class StickerDefaultContract extends StickerDefs {

    public interface StickerActionListener extends MvpPresenter<StickerDefs.StickerListView> {
        /** Downloads and unpacks the sticker unless its files are already on disk. */
        void downloadSticker(@Nullable LiveStickerDefaultBean bean);

        /** Loads one page of the category's stickers. */
        void loadStickerList(int page, int pageSize, int type, String categoryId);
    }
}
