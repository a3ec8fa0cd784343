/*
 * Plays a video file from the "videoDesPath" extra in a loop and, on request, turns its audio into
 * captions before opening VideoEditingActivity. startSubtitleExtraction shows a loading popup and
 * runs Mp3Extractor. On success the result goes to the presenter's uploadAudio, whose answer comes
 * back through showAudioExtraction, which rescales caption times and opens the editor with them.
 * On an extraction failure the editor opens without captions. The subtitleProcessing flag, set
 * when extraction starts, blocks a second extraction and the save action while it is set.
 */
package com.elvivan.tici.ve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingActivity
import com.elvivan.tici.databinding.ActivityVideoPreviewBinding
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean
import com.elvivan.tici.ve.view.dialog.VideoEditLoadingXPopup
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import app.ve.background.AudioExtractionModel
import app.ve.background.AudioExtractionPresenter
import app.ve.background.AudioExtractionView
import app.util.Mp3Extractor
import app.util.ToastUtil

class VideoPreviewActivity : BaseBindingActivity<ActivityVideoPreviewBinding, AudioExtractionPresenter>(),
    AudioExtractionView {

    companion object {
        private const val EXTRACTION_SUCCESS = 0
    }

    // 文件地址
    private var videoPath: String? = null

    /**
     * Set from the player once it is prepared.
     */
    private var duration = 0L

    var loadingPopup: VideoEditLoadingXPopup? = null
    /**
     * Cleared only by onExtractionFailed, so after a successful run it stays set for the rest of
     * this activity.
     */
    private var subtitleProcessing = false

    override fun createPresenter() = AudioExtractionPresenter(this, AudioExtractionModel())

    override fun createBinding(layoutInflater: LayoutInflater): ActivityVideoPreviewBinding =
        ActivityVideoPreviewBinding.inflate(layoutInflater)

    override fun showAudioExtraction(audioInfoBeans: List<AudioExtractionInfoBean>?) {
        // Both points are multiplied by 1000 and the out point is pulled back by 1,000,000 in the
        // scaled unit. An in point of 2000 becomes 2,000,000 and an out point of 5000 becomes
        // 4,000,000. A null or empty list skips this and is passed on unchanged.
        audioInfoBeans?.takeIf { it.isNotEmpty() }?.forEach { bean ->
            bean.captionInPutPoint = bean.captionInPutPoint * 1000
            bean.captionOutPutPoint = bean.captionOutPutPoint * 1000 - 1 * 1000 * 1000
        }
        // While the popup is showing, the editor opens only after it is dismissed; otherwise it
        // opens at once. Either way this activity then goes back.
        if (loadingPopup?.isShow == true) {
            loadingPopup?.dismissWith { finishWithSubtitles(audioInfoBeans) }
        } else {
            VideoEditingActivity.launcher.start(this, videoPath, audioInfoBeans)
            onBackPressed()
        }
    }

    fun startSubtitleExtraction() {
        if (subtitleProcessing) {
            ToastUtil.showLongToast("正在处理字幕数据，请稍后")
            return
        }
        subtitleProcessing = true
        // The popup is created once and kept in loadingPopup, so later runs reuse it.
        val popup = loadingPopup ?: VideoEditLoadingXPopup(this).apply {
            setLoadingMessage("一键成片中，请稍等哟")
            setCaptionTipShow(true)
            loadingPopup = this
        }
        // asCustom applies the builder's settings, here the black navigation bar, to the popup
        // before it is shown.
        XPopup.Builder(this).apply {
            navigationBarColor(ColorUtils.getColor(R.color.black))
            asCustom(popup)
        }
        popup.show()
        Mp3Extractor.extractAudio(videoPath) { code, msg -> onSubtitleResult(code, msg) }
    }

    private fun onSubtitleResult(code: Int, msg: String?) {
        // Success needs code 0 and a non-empty msg, which is then passed to the presenter as the
        // audio to upload.
        if (code == EXTRACTION_SUCCESS && !StringUtils.isEmpty(msg)) {
            presenter.uploadAudio(msg!!, "")
        } else {
            onExtractionFailed()
            loadingPopup?.dismissWith {
                openEditorWithoutSubtitles()
            }
        }
    }

    private fun openEditorWithoutSubtitles() {
        VideoEditingActivity.launcher.start(this, videoPath, null)
    }

    private fun finishWithSubtitles(audioInfoBeans: List<AudioExtractionInfoBean>?) {
        VideoEditingActivity.launcher.start(this, videoPath, audioInfoBeans)
        onBackPressed()
    }

    fun onExtractionFailed() {
        subtitleProcessing = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_finish -> {
                onBackPressed()
            }

            R.id.video_save -> {
                saveVideo()
            }

            R.id.start_video_editing -> {
                startSubtitleExtraction()
            }
        }
    }

    inner class MyGSYSampleCallBack : GSYSampleCallBack() {
        override fun onPrepared(url: String?, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            duration = binding.videoPlayer.duration
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.setTitleBar(this, binding.pageFinish)

        videoPath = intent.getStringExtra("videoDesPath")
        // An empty path, or one that is not a file, ends the screen before the player is set up.
        if (StringUtils.isEmpty(videoPath) || !FileUtils.isFile(videoPath)) {
            ToastUtil.showLongToast("素材有误，请确认后再操作")
            onBackPressed()
            return
        }

        setClickListeners(binding.pageFinish, binding.videoSave, binding.startVideoEditing)

        binding.videoPlayer.setUp(videoPath, true, "")
        binding.videoPlayer.setLooping(true)

        binding.videoPlayer.setVideoAllCallBack(MyGSYSampleCallBack())

        binding.videoPlayer.startPlayLogic()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    fun saveVideo() {
        if (subtitleProcessing) {
            ToastUtil.showLongToast("正在处理字幕数据，请稍后")
            return
        }
        ToastUtil.showLongToast("保存失败")
    }

}
