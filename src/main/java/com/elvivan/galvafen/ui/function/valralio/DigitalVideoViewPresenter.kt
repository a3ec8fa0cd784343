/*
 * Drives the custom digital-human avatar flow for a view. A picked video is checked for a face on
 * an IO thread, and its audio is pulled out to a wav file. Then the cover, video and audio are
 * uploaded, the video URL is audited, and the avatar is saved on the server. Each step calls the
 * next from its success callback, so the chain runs strictly in that order, and a failure that
 * stops it hides loading and shows a toast. Separate methods fetch the avatar quota, the remaining
 * times or points (cached in MMKV), and the user's available points after a save fails for lack of
 * them.
 */
package com.elvivan.galvafen.ui.function.valralio

import androidx.core.os.bundleOf
import app.cover2.CenterServices
import app.cover2.PictureUploader
import app.cover2.ToastHelper
import app.cover2.UploadCallback
import app.integral.contract.ApiCallbacks
import app.net.ErrorMapper
import valralio.video.FaceCounter
import valralio.video.VideoProcessor
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.bean.AvatarQuotaBean
import com.elvivan.galvafen.bean.RemainTimesBean
import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.galvafen.bean.VideoAuditBean
import com.elvivan.module.utils.MyMMKVUtil
import event.MessageEvent
import rxhttp.wrapper.param.RxHttp as HttpClient
import lifecycle.bindLifecycle
import org.greenrobot.eventbus.EventBus
import util.AppDirs
import json.JsonUtils
import java.io.File
import javax.inject.Inject

class DigitalVideoViewPresenter @Inject constructor() :
    mvp.MvpPresenter2<DigitalVideoViewContract.AvatarView>(),
    DigitalVideoViewContract.AvatarPresenter {

    /**
     * Carries the background result to the main thread: faceCount is -1 when no cover frame could
     * be taken, and coverPath is then null.
     */
    data class FaceCheckResult(val faceCount: Int, val coverPath: String?)

    /** 当前用户可用积分（用于积分不足弹窗展示） */
    fun fetchUserScore() {
        HttpClient.get("/open/common/integral/get/user/available")
            .toObservableResponse(UserScoreBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ scoreBean ->
                view.onIntegralNotEnough(scoreBean.availableNum)
            }, { throwable ->
                LogUtils.e("数字人-积分不足查余额失败", throwable.message)
                // Even when the balance query fails, the view still gets the insufficient-points
                // callback, with 0 as the balance.
                view.onIntegralNotEnough(0)
            })
    }

    /**
     * Uploads run nested: cover first, then the video, then audio, each waiting for the previous
     * callback. Only a failed video upload stops the chain; cover and audio fall back to an empty
     * URL.
     */
    private fun generateDigitalHuman(videoPath: String, coverPath: String?, audioPath: String?) {
        view.showLoading("数字人生成中...", false)
        uploadFileOrEmpty(coverPath) { coverUrl ->
            PictureUploader.uploadFile(videoPath, object : UploadCallback {
                override fun onSuccess(videoUrl: String) {
                    uploadFileOrEmpty(audioPath) { audioUrl ->
                        auditVideo(coverUrl, videoUrl, audioUrl)
                    }
                }

                override fun onFailure(error: String?) {
                    view.hideLoading()
                    ToastHelper.showToast("视频上传失败，请稍后重试")
                }
            })
        }
    }

    /**
     * Passes an empty string both when there is nothing to upload and when the upload fails, so
     * callers cannot tell the two apart; saveAvatar treats an empty voice URL as absent.
     */
    private fun uploadFileOrEmpty(path: String?, onUploaded: (String) -> Unit) {
        if (path.isNullOrEmpty()) {
            onUploaded("")
        } else {
            PictureUploader.uploadFile(path, object : UploadCallback {
                override fun onSuccess(url: String) {
                    onUploaded(url)
                }

                override fun onFailure(error: String?) {
                    onUploaded("")
                }
            })
        }
    }

    /** 提取视频音轨为 wav 文件（无音轨或未通过检测时为 null），随后继续生成数字人 */
    private fun cacheCoverImage(videoPath: String, coverPath: String?) {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String>() {
            override fun doInBackground(): String? {
                val cacheDir = AppDirs.getCacheDir()
                // A video without an audio track yields null, so the avatar is later saved without
                // a voice URL.
                if (!VideoProcessor.hasAudioTrack(videoPath)) return null
                val wavPath = VideoProcessor.extractAudioToWav(videoPath, cacheDir)
                    ?: return null
                return if (VideoProcessor.checkAudioLevel(wavPath)) wavPath
                else {
                    // A wav that fails the level check is deleted, so it does not stay in the
                    // cache dir.
                    File(wavPath).delete()
                    null
                }
            }

            override fun onSuccess(result: String?) {
                generateDigitalHuman(videoPath, coverPath, result)
            }

            override fun onFail(t: Throwable) {
                // Errors during extraction do not stop the flow; generation continues without
                // audio.
                generateDigitalHuman(videoPath, coverPath, null)
            }
        })
    }

    private fun auditVideo(coverUrl: String, videoUrl: String, audioUrl: String) {
        view.showLoading("数字人生成中...", false)
        HttpClient.postJson("/tool/open/video/audit")
            .add("content", videoUrl)
            .toObservableResponse(VideoAuditBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ flag: VideoAuditBean ->
                if (flag.flag == true) {
                    // Only a flag of exactly true proceeds; false or null shows the server's
                    // errMsg, or a default text when that is empty.
                    saveAvatar(coverUrl, videoUrl, audioUrl)
                } else {
                    view.hideLoading()
                    ToastHelper.showToast(flag.errMsg?.takeIf { it.isNotEmpty() } ?: "视频审核不通过，请重新上传")
                }
            }, { throwable: Throwable ->
                view.hideLoading()
                // A non-empty mapped error message is shown in place of the generic text.
                val msg = ErrorMapper.errorMessage(throwable)
                ToastHelper.showToast(msg.takeIf { it.isNotEmpty() } ?: "视频审核失败，请稍后重试")
            })
    }

    private fun saveAvatar(coverUrl: String, videoUrl: String, voiceUrl: String) {
        view.showLoading("数字人生成中...", false)
        val req = HttpClient.postJson("/open/galvafen/heygem/avatar/save")
            .add("functionId", 9084)
            .add("coverUrl", coverUrl)
            .add("videoUrl", videoUrl)
        // voiceUrl is only sent when audio was uploaded; an empty string means there is none.
        if (voiceUrl.isNotEmpty()) req.add("voiceUrl", voiceUrl)
        req.toObservableResponse(AvatarBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ result ->
                view.hideLoading()
                // Empty fields in the response are filled from the URLs just uploaded, so the view
                // gets usable links. For example, a null cusVideoUrl becomes the uploaded
                // videoUrl.
                if (result.coverUrl.isNullOrEmpty()) result.coverUrl = coverUrl
                if (result.videoUrl.isNullOrEmpty()) result.videoUrl = videoUrl
                if (result.cusVideoUrl.isNullOrEmpty()) result.cusVideoUrl = videoUrl
                // Broadcasts the creation to EventBus subscribers before the view callback runs.
                EventBus.getDefault()
                    .post(MessageEvent("valralio_avatar_created"))
                view.onAvatarSaveSuccess(result)
            }, { throwable: Throwable ->
                view.hideLoading()
                // Hands the error code, function id 9084 and page info to the shared handler,
                // which calls back into the object below depending on the error.
                CenterServices.reportEvent(
                    ActivityUtils.getTopActivity(),
                    ErrorMapper.errorCode(throwable),
                    9084,
                    bundleOf(
                        "functionPage" to "定制数字人",
                        "function" to "保存数字人形象",
                        "orderFrom" to "digital_avatar_save",
                    ),
                    ErrorMapper.errorDetail(throwable),
                    object : ApiCallbacks.IntegralInfoPresenter {

                        override fun authIntegralNotEnough(): Boolean {
                            // Starts a balance query whose result, success or not, opens the
                            // insufficient-points callback on the view.
                            fetchUserScore()
                            return true
                        }

                        override fun authFailed() {
                            ToastHelper.showRedInfoToast("保存失败，请稍后重试")
                        }

                        override fun otherError() {
                            ToastHelper.showRedInfoToast("保存失败，请稍后重试")
                        }

                        override fun showMessage(message: String?) = Unit

                        override fun onUnlockComplete() = Unit
                    }
                )
            })
    }

    /**
     * Failures are only logged; the view gets no callback.
     */
    override fun loadRemainTimes(functionID: Int) {
        HttpClient.get("/open/galvafen/heygem/avatar/quota")
            .add("functionId", functionID)
            .toObservableResponse(AvatarQuotaBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ bean ->
                view.onAvatarQuotaCallback(bean)
            }, { throwable ->
                LogUtils.e("数字人-保存形象剩余次数查询失败", throwable.message)
            })
    }

    /**
     * Reports remaining times up to twice: first from the JSON cached in MMKV, if it parses, then
     * from the server. A successful fetch overwrites the cache for the next call.
     */
    override fun saveAvatar(f: Int) {
        val cacheJ = MyMMKVUtil.getRemainTimesJson()
        if (cacheJ.isNotEmpty()) {
            // A malformed cached string is dropped instead of throwing, and only the network
            // result is delivered.
            val bean = runCatching {
                JsonUtils.fromJson(cacheJ, RemainTimesBean::class.java)
            }.getOrNull()
            if (bean != null) {
                view.onRemainTimesCallback(bean)
            }
        }
        HttpClient.get("/auth/open/auth/user/available/resource")
            .add("functionId", f)
            .toObservableResponse(RemainTimesBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ bean ->
                val json = JsonUtils.toJson(bean)
                MyMMKVUtil.setRemainTimesJson(json)
                view.onRemainTimesCallback(bean)
            }, { throwable ->
                LogUtils.e("数字人-剩余次数/消耗积分查询失败", throwable.message)
            })
    }

    override fun submitAvatarTask(videoUrl: String?) {
        // A null or empty URL stops the flow before any loading indicator appears.
        if (videoUrl.isNullOrEmpty()) {
            ToastHelper.showToast("视频地址为空")
            return
        }
        // The indicator stays up across the whole chain; later steps show it again, and it is
        // hidden only when a step fails or the save succeeds.
        view.showLoading("数字人生成中...", false)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<FaceCheckResult>() {
            override fun doInBackground(): FaceCheckResult {
                val cacheDir = AppDirs.getCacheDir()
                val cover = VideoProcessor.extractCoverFrame(videoUrl)
                // Without a cover frame the count is -1, not 0, so the check in onSuccess lets the
                // flow continue with a null cover path.
                val count = cover?.let { FaceCounter.countFaces(it) } ?: -1
                val path = cover?.let { VideoProcessor.saveCoverJpeg(it, cacheDir) }
                // The frame is recycled only after both counting and saving have used it.
                cover?.recycle()
                return FaceCheckResult(count, path)
            }

            override fun onSuccess(result: FaceCheckResult) {
                // Only a count of zero rejects the video; a positive count or -1 moves on to audio
                // extraction.
                if (result.faceCount == 0) {
                    view.hideLoading()
                    ToastHelper.showToast("未检测到人脸，请重新上传")
                } else {
                    cacheCoverImage(videoUrl, result.coverPath)
                }
            }

            override fun onFail(t: Throwable) {
                view.hideLoading()
                ToastHelper.showToast("视频处理失败，请重试")
            }
        })
    }
}
