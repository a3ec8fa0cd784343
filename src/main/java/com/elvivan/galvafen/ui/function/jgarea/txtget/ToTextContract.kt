/*
 * MVP contract for converting media URLs to text: each presenter method takes a URL, and the view
 * receives a downloaded video path or a video or image text result.
 */
package com.elvivan.galvafen.ui.function.jgarea.txtget

import com.elvivan.module.bean.ImgTxtBean
import com.elvivan.module.bean.VideoTxtBean

class ToTextContract {

    interface ToTextView : mvp.MvpView {

        fun downLoadVideoCallback(path: String)

        fun requestVideo2TxtCallback(bean: VideoTxtBean)

        fun requestImg2TxtCallback(bean: ImgTxtBean)
    }

    interface ToTextPresenter : mvp.MvpPresenter<ToTextView> {

        fun downloadVideo(url: String)

        fun parseVideoLink(url: String)

        fun requestImgToText(url: String)

        fun requestVideoToText(url: String)
    }

}
