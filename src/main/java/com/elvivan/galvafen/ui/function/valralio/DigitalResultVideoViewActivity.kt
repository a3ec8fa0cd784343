/*
 * Shows a looping preview of a generated video and offers two actions, and each one downloads the
 * video through the system DownloadManager. mDownloadPurpose records which button started the
 * download. A single receiver, registered on the first enqueue, reads the status of mDownloadId
 * and sends success or failure to the branch for that purpose. Saving locally adds a watermark,
 * copies the file with SaveFileTask, then writes metadata and saves to the album in the listener's
 * onSuccess. One-click extracts audio, asks the presenter for captions, and in
 * requestCaptionSuccess rescales the caption points and opens the video editor.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import app.util.Mp3Extractor as AudioExtractor
import app.agreement.ChannelUtil
import com.elvivan.tici.aop.Permissions
import com.elvivan.galvafen.ui.function.valralio.CaptionView
import app.cover2.ToastHelper
import app.io.RecordPathHelper
import app.io.SaveFileTask
import app.io.VideoWatermarker
import app.media.resource.AppSettings
import app.popup.animation.showConfigurablePopupDefault
import aigc.metadata.MetaDataUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.databinding.ActivityDigitalResultVideoViewBinding
import com.elvivan.tici.ve.VideoEditingActivity
import com.elvivan.galvafen.ve.start
import com.elvivan.galvafen.ve.bean.AudioExtractionInfoBean
import com.elvivan.galvafen.view.VideoEditLoadingXPopup
import com.elvivan.module.widget.videolist.VodPlayerWrapper
import com.meicam.sdk.NvsStreamingContext
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 数字人视频预览页。
 *
 * 设计要点：
 * 1. 使用系统 [DownloadManager] 下载视频。
 * 2. 下载完成后通过 BroadcastReceiver 区分目的：保存本地 / 一键成片。
 * 3. 「一键成片」走字幕识别链路，拿到字幕后跳转视频编辑页。
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/DigitalResultVideoViewActivity")
class DigitalResultVideoViewActivity :
    Hilt_DigitalResultVideoViewActivity<ActivityDigitalResultVideoViewBinding, CaptionView, DigitalResultVideoPresenter>(), CaptionView, SaveFileTask.Listener {

    /**
     * Created on the first enqueue and then reused; the receiver queries it, and the listener's
     * onSuccess removes the finished entry from it.
     */
    private var mDownloadManager: DownloadManager? = null
    /**
     * Id of the latest enqueue only. The receiver filters its query by this value, so starting a
     * new download changes which download the receiver reports on.
     */
    private var mDownloadId: Long = 0
    /**
     * Set before every enqueue to PURPOSE_SAVE_LOCAL or PURPOSE_ONE_CLICK, and read by both the
     * success and failure handlers.
     */
    private var mDownloadPurpose = 0
    /**
     * Target of the copy, set just before SaveFileTask starts so the listener's onSuccess can find
     * the saved file.
     */
    private var mSavedFile: File? = null
    private var mStreamingContext: NvsStreamingContext? = null
    /**
     * saveVideo stops with a failure toast when this is null or empty.
     */
    private var mWaterPath: String? = null

    /**
     * Sets up a looping, unmuted player with the cover as its thumbnail; playback itself starts in
     * onResume.
     */
    private fun initVideo() {
        val videoView = mBinding.videoView
        videoView.setTXVodPlayer(VodPlayerWrapper(this))
        videoView.setLoop(true)
        videoView.setMute(false)
        videoView.setThumb(mCoverUrl)
        videoView.showVideo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once here, so saveVideo fails early if it is still null.
        mStreamingContext = NvsStreamingContext.init(
            this,
            "assets:/dumixar.lic",
            327681
        )
        mWaterPath = ChannelUtil.getWatermarkPath()
        val binding = mBinding
        ImmersionBar.with(this, false)
            .titleBar(binding.consTitle)
            .init()
        initVideo()
        binding.tvSaveLocal.setOnClickListener { v: View? -> downloadVideo() }
        binding.tvOneClick.setOnClickListener { v: View? -> goOneClickFilm() }
    }

    /**
     * Saves to the public Downloads folder under a timestamped name, such as <millis>.mp4.
     */
    @Permissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    private fun downloadVideo() {
        val url = mVideoUrl
        if (url.isNullOrEmpty()) {
            ToastHelper.showRedInfoToast("视频地址为空")
            return
        }
        showLoadingView("正在保存视频")
        mDownloadPurpose = PURPOSE_SAVE_LOCAL
        val fileName = System.currentTimeMillis().toString() + ".mp4"
        // Built by hand to match the destination set on the request below, because
        // onDownloadSuccess reads this string rather than the download's recorded location.
        mDownloadDestPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/" + fileName
        val request = buildBaseRequest(url)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        enqueueDownload(request)
    }

    /** 构造公共下载请求配置（网络类型、MIME、通知显示等）。 */
    private fun buildBaseRequest(url: String): DownloadManager.Request {
        // Allows Wi-Fi or mobile data but not roaming, and shows a notification while the download
        // runs and after it completes.
        return DownloadManager.Request(Uri.parse(url)).apply {
            setAllowedOverRoaming(false)
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setMimeType("video/mp4")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDescription("正在下载中...")
            setVisibleInDownloadsUi(true)
        }
    }

    private fun enqueueDownload(request: DownloadManager.Request) {
        if (mDownloadManager == null) {
            mDownloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        }
        // enqueue returns the id that the receiver later filters by.
        mDownloadId = mDownloadManager!!.enqueue(request)
        // Registered only once and kept until onDestroy, so later downloads reuse the same
        // receiver.
        if (mReceiver == null) {
            mReceiver = DownloadCompleteReceiver()
            registerReceiver(mReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    private var mReceiver: BroadcastReceiver? = null
    private var mDownloadDestPath: String = ""

    /**
     * 一键成片：下载视频到应用目录，下载完成后由 Receiver 触发：
     * 抽取音频 -> 请求字幕 -> 跳转视频编辑页。
     */
    @Permissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    /**
     * Downloads into the app's own external files folder, so the file is only an input for editing
     * and does not go to the album.
     */
    private fun goOneClickFilm() {
        val url = mVideoUrl
        if (url.isNullOrEmpty()) {
            ToastHelper.showRedInfoToast("视频地址为空")
            return
        }
        showConfigurablePopupDefault(this, mVideoEditLoadingXPopup, false, false)
        mDownloadPurpose = PURPOSE_ONE_CLICK
        val fileName = System.currentTimeMillis().toString() + ".mp4"
        val base = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // If getExternalFilesDir returns null, the stored path uses cacheDir instead, while the
        // request still targets the external files folder.
        mDownloadDestPath = (base?.absolutePath
            ?: cacheDir.absolutePath) + "/" + fileName
        val request = buildBaseRequest(url)
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName)
        enqueueDownload(request)
    }

    /** 下载完成广播：根据下载目的分发到对应处理逻辑。 */
    inner class DownloadCompleteReceiver : BroadcastReceiver() {
        /**
         * The broadcast can be for any download, so the status is read only for mDownloadId.
         * Statuses other than successful or failed are ignored, and the method returns quietly if
         * the manager or cursor is null.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val dm = mDownloadManager ?: return
            val query = DownloadManager.Query().setFilterById(mDownloadId)
            val cursor = dm.query(query) ?: return
            if (cursor.moveToFirst()) {
                when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_SUCCESSFUL -> onDownloadSuccess()
                    DownloadManager.STATUS_FAILED -> onDownloadFailed()
                }
            }
            cursor.close()
        }
    }

    /** 下载失败：关闭 loading，弹 Toast 提示。 */
    private fun onDownloadFailed() {
        // A purpose value other than the two constants does nothing.
        when (mDownloadPurpose) {
            PURPOSE_SAVE_LOCAL -> {
                hideLoadingView()
                ToastHelper.showRedInfoToast("保存失败")
            }
            PURPOSE_ONE_CLICK -> {
                mVideoEditLoadingXPopup.dismiss()
                ToastHelper.showRedInfoToast("视频下载失败")
            }
        }
    }

    /** 下载成功：按下载目的分支，保存本地 / 拉起一键成片。 */
    private fun onDownloadSuccess() {
        when (mDownloadPurpose) {
            PURPOSE_SAVE_LOCAL -> saveVideo(mDownloadDestPath)
            PURPOSE_ONE_CLICK -> startVideoEditing(mDownloadDestPath)
        }
    }

    /** 抽取音频，提交字幕识别；后续由 [requestCaptionSuccess] 跳转视频编辑页。 */
    private fun startVideoEditing(downloadPath: String) {
        // Success means error code 0 and a non-empty output path. The presenter gets both the
        // video and the audio path, and its result comes back through requestCaptionSuccess with
        // the video path.
        AudioExtractor.extractAudio(downloadPath) { errorCode, outputPath ->
            if (errorCode == 0 && !TextUtils.isEmpty(outputPath)) {
                mPresenter.requestCaption(downloadPath, outputPath, "0")
            } else {
                mVideoEditLoadingXPopup.dismiss()
                ToastHelper.showToast("提取字幕失败")
            }
        }
    }

    /** 给下载好的视频加水印导出，再复制到保存目录，结果经 [onSuccess] / [onFail] 回调。 */
    private fun saveVideo(outVideoPath: String) {
        // Copied to locals so the null checks smart-cast for the call below.
        val streamingContext = mStreamingContext
        val waterPath = mWaterPath
        if (streamingContext == null || waterPath.isNullOrEmpty()) {
            hideLoadingView()
            ToastHelper.showRedInfoToast("保存失败")
            return
        }
        VideoWatermarker.saveWithWatermark(
            streamingContext,
            outVideoPath,
            waterPath,
            object : VideoWatermarker.SaveCallback {
                override fun onSuccess(filePath: String?) {
                    if (filePath.isNullOrEmpty()) {
                        hideLoadingView()
                        ToastHelper.showRedInfoToast("保存失败")
                        return
                    }
                    // The watermarked file is copied on the thread pool, and this activity
                    // receives the result as the SaveFileTask listener.
                    val targetPath = RecordPathHelper.createVideoSavePath()
                    mSavedFile = File(targetPath)
                    SaveFileTask(this@DigitalResultVideoViewActivity)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, filePath, targetPath)
                }

                override fun onFail() {
                    hideLoadingView()
                    ToastHelper.showRedInfoToast("保存失败")
                }
            }
        )
    }

    /**
     * This is the SaveFileTask.Listener callback, which is distinct from VideoWatermarker's
     * onSuccess(filePath) above. It runs after the watermarked file has been copied.
     */
    override fun onSuccess() {
        val saved = mSavedFile
        if (saved == null) {
            hideLoadingView()
            return
        }
        // A null or empty product name falls back to DEFAULT_PRODUCER.
        val producer = mProductName.takeIf { !it.isNullOrEmpty() } ?: DEFAULT_PRODUCER
        // The metadata writer receives the producer, the user id and the task id, and its return
        // value is what gets saved to the album.
        RecordPathHelper.saveToAlbum(
            this,
            MetaDataUtil.writeVideoMetadata(saved.path, producer, AppSettings.getUserId().toString(), mHeygemTaskId)
        )
        // DownloadManager.remove also deletes the downloaded file, so only the watermarked copy
        // remains.
        mDownloadManager?.remove(mDownloadId)
        hideLoadingView()
        ToastHelper.showToast("已保存到相册")
    }

    /**
     * Failure callback of SaveFileTask, reached after the watermark step has succeeded.
     */
    override fun onFail() {
        hideLoadingView()
        ToastHelper.showRedInfoToast("保存失败")
    }

    override fun onResume() {
        super.onResume()
        val url = mVideoUrl
        if (!url.isNullOrEmpty()) {
            // Posted to the view's queue, and it reads mVideoUrl again inside the lambda.
            mBinding.videoView.post { mBinding.videoView.startPlay(mVideoUrl) }
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onDestroy() {
        val receiver = mReceiver
        if (receiver != null) {
            // The try keeps a failed unregister from stopping the player release and
            // super.onDestroy.
            try {
                unregisterReceiver(receiver)
            } catch (e: Exception) {
                // Ignore
            }
        }
        mBinding.videoView.release()
        super.onDestroy()
    }

    // region 字幕回调

    override fun requestCaptionSuccess(captionInfoBeans: List<AudioExtractionInfoBean>?, videoPath: String) {
        // A null or empty result ends the one-click flow with a toast.
        if (captionInfoBeans.isNullOrEmpty()) {
            mVideoEditLoadingXPopup.dismiss()
            ToastHelper.showToast("提取字幕失败")
            return
        }
        // Mutates the beans in place before they go to the editor. For example, an in point of
        // 2500 becomes 2500000, and an out point of 3000 becomes 3000000 - 1000000 = 2000000.
        captionInfoBeans.forEach { bean ->
            bean.captionInPutPoint = bean.captionInPutPoint * 1000
            bean.captionOutPutPoint = bean.captionOutPutPoint * 1000 - 1000000
        }
        // The editor opens only in the dismiss callback, after the popup has closed.
        mVideoEditLoadingXPopup.dismissWith {
            VideoEditingActivity.start(
                this@DigitalResultVideoViewActivity, videoPath, captionInfoBeans, true
            )
        }
    }

    // endregion

    // region 懒加载

    private val mVideoEditLoadingXPopup by lazy {
        VideoEditLoadingXPopup(this).apply {
            loadingMessage = "一键成片中，请稍等哟"
            captionTipShow = true
        }
    }

    // endregion

    override fun isCreateBaseTitleBar(): Boolean = false

    /**
     * These four fields are filled from intent extras by the injector class; downloadVideo and
     * goOneClickFilm both need mVideoUrl to be non-empty.
     */
    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl: String? = null

    @Autowired(name = "coverUrl")
    @JvmField
    var mCoverUrl: String? = null

    @Autowired(name = "productName")
    @JvmField
    var mProductName: String? = null

    @Autowired(name = "heygemTaskId")
    @JvmField
    var mHeygemTaskId: String? = null

    /**
     * The purpose constants are only compared with mDownloadPurpose.
     */
    companion object {
        /** 产品名为空时写入元数据的默认值。 */
        private const val DEFAULT_PRODUCER = "HeygemAI"

        /** 下载目的：仅保存到相册。 */
        private const val PURPOSE_SAVE_LOCAL = 0

        /** 下载目的：拉起一键成片视频编辑流程。 */
        private const val PURPOSE_ONE_CLICK = 1
    }
}
