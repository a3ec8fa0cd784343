/*
 * Sends images, video links and audio URLs to server tasks that extract text, and hands each
 * result to the bound view through its callbacks. The video path is a chain: downloadVideo posts
 * the link for watermark removal, and a non-empty returned URL goes to requestVideoToText, which
 * downloads that file to one fixed temp path and gives the view the local path. Every subscription
 * is bound to the view's lifecycle owner. Server-task failures go to CenterServices.reportEvent
 * with a listener whose onUnlockComplete calls the same method again with the same argument.
 */
package com.elvivan.galvafen.ui.function.jgarea.txtget

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.ImgTxtBean
import com.elvivan.tici.bean.ParseLinkBean
import com.elvivan.module.bean.VideoTxtBean
import app.cover2.CenterServices
import app.cover2.ToastHelper
import rxhttp.wrapper.param.RxHttp
import request.request
import request.withLoading
import app.integral.contract.IntegralInfoPresenter
import lifecycle.bindToLifecycle
import mvp.MvpPresenter2
import app.net.ApiErrorHelper
import util.AppDirs
import util.FileUtils
import java.io.File
import javax.inject.Inject

/**
 * Injected presenter implementing the text-extraction contract; every callback goes through
 * mvpView, so a view must be attached before any request method runs.
 */
class TxtGetPresenter @Inject constructor() : MvpPresenter2<ToTextContract.ToTextView>(),
    ToTextContract.ToTextPresenter {
    /**
     * Posts the image URL with function id 9003 and passes the parsed ImgTxtBean to
     * requestImg2TxtCallback, or reports the failure so the listener can retry, toast or stay
     * silent.
     */
    override fun requestImgToText(imgUrl: String) {
        // 构建Http请求对象 传入AI文案提取任务接口地址
        val request = RxHttp.postForm("/open/galvafen/task/pic/extract/text")
            // 传入要提取文案的图片地址
            .add("picUrl", imgUrl)
            // 传入想要使用的功能
            .add("functionId", 9003)
            .withLoading(mvpView, "文案提取中...")
            .toObservableResponse(
                ImgTxtBean::class.java
            )

        //发起网络请求
        val requestWithLoading = request.request(mvpView)
        // Binding to the view's lifecycle owner ties the subscription to that view's lifecycle.
        requestWithLoading.bindToLifecycle(mvpView.bindLifecycleOwner())
            .subscribe({ img2TxtBean ->
                LogUtils.d("图片提取文字", "0000")
                //回传图片转换的提取文字结果
                mvpView.requestImg2TxtCallback(img2TxtBean)
            }, { throwable ->
                LogUtils.d("图片提取文字", "2222",throwable.toString())

                // The error code, message, function id and analytics bundle are all derived from
                // this one failure; the anonymous listener decides what the user sees next.
                CenterServices.reportEvent(
                    ActivityUtils.getTopActivity(), ApiErrorHelper.getErrorCode(throwable),
                    9003L,
                    bundleOf(
                        "functionPage" to "链接转台本",
                        "function" to "图片提取",
                        "orderFrom" to "imageToText"
                    ), ApiErrorHelper.getErrorMessage(throwable), object : IntegralInfoPresenter {
                        override fun showMessage(message: String?) {

                        }

                        override fun onUnlockComplete() {
                            // Issues a fresh request for the same image once unlocking completes,
                            // so a locked call can be repeated without the view asking again.
                            requestImgToText(imgUrl)
                        }

                        override fun authFailed() {
                            ToastHelper.showToast("免费次数已用完，开通会员可无限次使用")
                        }

                        override fun otherError() {
                            ToastHelper.showRedInfoToast("转换失败")
                        }

                    }
                )

            })
    }

    /**
     * Downloads the remote video to a single fixed file under the app base dir, so each call
     * replaces the previous download rather than adding a new file.
     */
    override fun requestVideoToText(videoUrl: String) {
        val targetFileName = AppDirs.getBaseDir() + File.separator + "temp_galvafen_linktoTxt.mp4"
        // The existing file is deleted first so the download does not meet a stale copy from an
        // earlier run.
        if (FileUtils.exists(targetFileName)) {
            FileUtils.delete(targetFileName)
        }
        // The download observable writes straight to targetFileName; the success callback receives
        // only that path, not the file contents.
        val downLoadRequest = RxHttp.get(videoUrl).toDownloadObservable(targetFileName)
        downLoadRequest.bindToLifecycle(mvpView.bindLifecycleOwner())
            .subscribe({
                //回传视频地址
                mvpView.downLoadVideoCallback(targetFileName)
            }, { throwable ->
                mvpView.hideLoading()
                // Loading is hidden before the tip is shown.
                ToastHelper.showRedInfoToast(ApiErrorHelper.getErrorTip(throwable))
            })

    }

    /**
     * First step of the video chain: posts the shared link with function id 9021 and, on success,
     * starts requestVideoToText with the returned URL.
     */
    override fun downloadVideo(linkUrl: String) {
        // 构建Http请求对象 传入视频去水印任务接口地址
        val request = RxHttp.postForm("/open/galvafen/task/water/mark/remove")
            // 传入要去水印的视频地址
            .add("content", linkUrl)
            // 传入想要使用的功能
            .add("functionId", 9021)
            .withLoading(mvpView, "文案提取中")
            .toObservableResponse(ParseLinkBean::class.java)
        request.bindToLifecycle(mvpView.bindLifecycleOwner())
            .subscribe(
                {
                    val remoteUrl = it.url
                    // A null or empty URL ends the chain here with a failure toast, and loading is
                    // hidden because no download will follow.
                    if (remoteUrl.isNullOrEmpty()) {
                        mvpView.hideLoading()
                        ToastHelper.showRedInfoToast("提取失败")
                    } else {
                        // Reached only when the URL is non-empty, so the download never starts
                        // with a blank address.
                        requestVideoToText(it.url)
                    }
                }, { throwable ->
                    CenterServices.reportEvent(
                        ActivityUtils.getTopActivity(), ApiErrorHelper.getErrorCode(throwable),
                        9021L,
                        bundleOf(
                            "functionPage" to "一键去水印",
                            "function" to "去水印",
                            "orderFrom" to "delMasker"
                        ), ApiErrorHelper.getErrorMessage(throwable), object : IntegralInfoPresenter {
                            override fun showMessage(message: String?) {
                                // Unlike the other two listeners, this one hides loading when a
                                // message arrives.
                                mvpView.hideLoading()
                            }

                            override fun onUnlockComplete() {
                                // Re-runs the whole chain, watermark removal included, for the
                                // same link.
                                downloadVideo(linkUrl)
                            }

                            override fun authFailed() {
                                ToastHelper.showToast("免费次数已用完，开通会员可无限次使用")
                            }

                            override fun otherError() {
                                mvpView.hideLoading()
                                ToastHelper.showRedInfoToast("系统繁忙，请稍后再试")
                            }

                        }
                    )
                }
            )
    }

    /**
     * Posts an audio URL with function id 9002 and returns VideoTxtBean text to
     * requestVideo2TxtCallback; loading comes only from request(mvpView).
     */
    override fun parseVideoLink(voiceUrl: String) {
        // 构建Http请求对象 传入AI文案提取任务接口地址
        val request = RxHttp.postForm("/open/galvafen/task/audio/extract/text")
            // 传入要提取文案的音频文件地址
            .add("audioUrl", voiceUrl)
            .add("functionId", 9002)
            .toObservableResponse(VideoTxtBean::class.java)

        val requestWithLoading = request.request(mvpView)
        requestWithLoading.bindToLifecycle(mvpView.bindLifecycleOwner())
            .subscribe({ videoBean ->
                //回传视频提取回来的文字结果
                mvpView.requestVideo2TxtCallback(videoBean)
            }, { throwable ->
                CenterServices.reportEvent(
                    ActivityUtils.getTopActivity(), ApiErrorHelper.getErrorCode(throwable),
                    9003L,
                    bundleOf(
                        "functionPage" to "链接转台本",
                        "function" to "视频提取",
                        "orderFrom" to "videoToText"
                    ), ApiErrorHelper.getErrorMessage(throwable), object : IntegralInfoPresenter {
                        override fun showMessage(message: String?) {

                        }

                        override fun onUnlockComplete() {
                            // Retries with the same audio URL after unlocking completes.
                            parseVideoLink(voiceUrl)
                        }

                        override fun authFailed() {
                            ToastHelper.showToast("免费次数已用完，开通会员可无限次使用")
                        }

                        override fun otherError() {
                            ToastHelper.showRedInfoToast("转换失败")
                        }

                    }
                )
            })
    }

}
