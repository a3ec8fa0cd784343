/*
 * Defines the sticker screen's MVP contract: a presenter interface that requests pages of stickers
 * and downloads a chosen one, and a view interface that receives the list, the download outcome
 * and a member-status update. The presenter is tied to a nullable StickerListView through
 * MvpPresenter.
 */
package com.elvivan.galvafen.faceunity.fragment.stickerdef

import com.elvivan.galvafen.bean.LiveStickerDefaultBean

import mvp.MvpPresenter
import mvp.MvpView

open class StickerDefs {
    /**
     * 【贴纸】 presenter
     */
    interface StickerActionListener : MvpPresenter<StickerListView?> {
        /**
         * 选择了一个贴纸
         */
        fun downLoadSticker(bean: LiveStickerDefaultBean?)

        /**
         * Pages by number and size within one type and category; setStickerList carries a page
         * back with a hasMore flag.
         */
        fun loadStickerList(page: Int, pageSize: Int, type: Int, categoryId: String)
    }

    /**
     * 【贴纸】 视图
     */
    interface StickerListView : MvpView {
        /**
         * 视图获取到贴纸列表数据
         * @param data 贴纸列表
         */
        fun setStickerList(data: List<LiveStickerDefaultBean>?, page: Int, hasMore: Boolean)

        /**
         * 下载贴纸文件成功
         */
        fun downLoadAndInstallSuccess(sticker: LiveStickerDefaultBean?)

        /**
         * 下载贴纸文件失败
         */
        fun downLoadAndInstallFail()

        fun setMemberStatus()
    }
}
