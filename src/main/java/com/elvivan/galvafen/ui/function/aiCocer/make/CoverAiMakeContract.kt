/*
 * Defines the MVP contract for making an AI cover. The view reports results for upload, task
 * creation, status queries, the remaining free count and cancellation. The presenter declares the
 * make, free-count and cancel operations.
 */
package com.elvivan.galvafen.ui.function.aiCocer.make

import com.elvivan.galvafen.bean.aiCover.CoverAiMakeBean
import com.leo.picture.lib.entity.LocalMedia
import mvp.MvpPresenter
import mvp.MvpView

class CoverAiMakeContract {
    //1.视图接口：负责更新UI状态
    interface CoverAiMakeView : MvpView {
        fun uploadSuccess(fileUrl: String)// 上传成功
        fun uploadError()// 上传失败
        fun createSuccess()// 开始制作成功
        /**
         * Carries the failure code and message from the create step.
         */
        fun createError(code: Int, message: String)// 开始制作失败
        fun makeError()// 制作失败
        fun requestFreeCountBack(freeCount: Int)// 获取剩余次数成功
        fun loadDataFromNetwork(list: List<CoverAiMakeBean>)//查询状态接口返回成功
        fun cancelSuccess()// 取消成功
    }

    //2. Presenter接口：定义业务操作
    interface CoverAiMakePresenter : MvpPresenter<CoverAiMakeView> {
        /**
         * Takes the picked local media, the target width and height, the cover text and the VIP
         * flag.
         */
        fun makeCover(
            media: LocalMedia,
            width: Float,
            height: Float,
            text: String,
            vip: Boolean)//制作接口
        fun requestFreeCount(requestCode: Int)// 请求次数
        fun cancelTask()// 取消制作
    }
}
