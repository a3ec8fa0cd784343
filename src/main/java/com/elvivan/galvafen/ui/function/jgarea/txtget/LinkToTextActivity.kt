/*
 * Turns a link, a camera photo or a gallery video into extracted text and opens the result screen
 * with it. A link goes to the presenter's downloadVideo, and downLoadVideoCallback then feeds the
 * downloaded file into recognizeMp3. A picked video takes the same recognizeMp3 path: extract an
 * mp3 into the cache directory, upload it, then ask the presenter to parse the uploaded URL. A
 * photo is uploaded compressed and sent to requestImgToText. The presenter answers through
 * requestImg2TxtCallback or requestVideo2TxtCallback, which either show a failure toast or
 * navigate with the text under "content".
 */
package com.elvivan.galvafen.ui.function.jgarea.txtget

import Router.navigateActivity

import app.analytics.events.ContentTracker
import app.annotation.SingleClick
import cover2.VideoAudioExtractor
import app.cover2.PictureSelectorUtil
import app.cover2.PictureUploader
import app.cover2.ToastHelper
import app.cover2.TouchOutsideHelper
import app.cover2.UploadCallback
import event.MessageEvent
import app.imageload.LoadingDialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityLinkToTextBinding
import com.elvivan.module.bean.ImgTxtBean
import com.elvivan.module.bean.VideoTxtBean
import com.kongzue.dialog.v3.TipDialog

import dagger.hilt.android.AndroidEntryPoint

import app.util.ClipboardUtils

@AndroidEntryPoint
@Route(path = "/galvafen/activity/LinkToTextActivity")
class LinkToTextActivity :
    Hilt_LinkToTextActivity<ActivityLinkToTextBinding, ToTextContract.ToTextView, TxtGetPresenter>(),
    ToTextContract.ToTextView {
    /**
     * Filled from the "link" extra by LinkToTextActivity$$ARouter$$Autowired; a non-empty value
     * starts extraction at once in onCreate.
     */
    @JvmField
    @Autowired(name = "link")
    var fromOtherLink: String? = null

    /**
     * Needed so messageEventBusMain receives the event that closes this screen.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All four views are handled in onClick below.
        addOnClickListener(
            mBinding.viewImage,
            mBinding.viewVideo,
            mBinding.txtCopyClear,
            mBinding.txtStart
        )

        // The screen draws its own title area, consTitle, which is passed to ImmersionBar as the
        // title bar.
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.consTitle)
        }.init()

        // The watcher must be attached before the routed link is set below, so that the label
        // switches and txtStart becomes enabled.
        initListener()

        // With a routed link, the field is filled and the start button is clicked in code, which
        // runs the same download path as a tap.
        if (!fromOtherLink.isNullOrEmpty()) {
            mBinding.etLink.setText(fromOtherLink)
            mBinding.txtStart.performClick()
        }
    }

    private fun initListener() {
        mBinding.etLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The label doubles as mode state: onClick compares it with the paste label to
                // choose between pasting clipboard text and clearing the field.
                mBinding.txtCopyClear.text = if (editable.toString().isNotEmpty()) {
                    "清空链接"
                } else {
                    "粘贴链接"
                }

                // Spaces alone enable the button, and the trimmed empty string is then still sent
                // to downloadVideo.
                mBinding.txtStart.isEnabled = editable.toString().isNotEmpty()
            }
        })
    }


    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.view_image -> {
                selectImg()
            }

            R.id.view_video -> {
                selectVideo()
            }

            R.id.txt_copy_clear -> {
                // If the clipboard text is empty, the field stays empty and the label stays on
                // paste.
                mBinding.etLink.setText(if (mBinding.txtCopyClear.text == "粘贴链接") ClipboardUtils.text() else "")
            }

            R.id.txt_start -> {
                // This check matters for the performClick in onCreate, because performClick calls
                // the listener even on a disabled view.
                if (mBinding.txtStart.isEnabled) {
                    mPresenter.downloadVideo(mBinding.etLink.text.toString().trim())
                }
            }

            else -> {}
        }
    }


    private fun selectImg() {
        // Only upload success is handled; its URL goes to requestImgToText, whose answer arrives
        // in requestImg2TxtCallback.
        PictureSelectorUtil.startCamera(this) { path ->
            PictureUploader.uploadCompressed(path, object : UploadCallback {
                override fun onSuccess(url: String) {
                    LogUtils.d("看看当前的图片", "0000", url)
                    mPresenter.requestImgToText(url)
                }
            })
        }
    }

    // 选择本地视频，抽离mp3后上传识别
    private fun selectVideo() {
        // Only the first callback argument, the local path, is used. The loading dialog stays up
        // until recognizeMp3 or a later step hides it.
        PictureSelectorUtil.startVideoGallery(this, true) { path, _, _, _ ->
            showLoading("文案提取中")
            recognizeMp3(path)
        }
    }


    override fun requestImg2TxtCallback(bean: ImgTxtBean) {
        LogUtils.d("图片提取文字", "1111", bean.wordsResult.size, bean.wordsResult.isEmpty())

        // An empty word list counts as a failure and is not tracked; otherwise the success event
        // is tracked before the text is built.
        if (bean.wordsResult.isEmpty()) {
            ToastHelper.showRedInfoToast("本次文案提取失败")
            return
        } else ContentTracker.trackImg2Content()
        // Each recognized line gets a trailing newline, so the words A and B become "A\nB\n".
        val stringBuffer = StringBuffer()
        bean.wordsResult.forEach {
            stringBuffer.append(it.words + "\n")
        }

        navigateActivity(
            "/galvafen/activity/LinkToTextResultActivity",
            bundleOf("content" to stringBuffer.toString())
        )
    }


    /**
     * 视频下载完成后直接抽离mp3上传即可
     */
    override fun downLoadVideoCallback(videoPath: String) {
        // Link extraction joins the local-video path here, after the presenter has saved the file.
        recognizeMp3(videoPath)
    }

    override fun requestVideo2TxtCallback(bean: VideoTxtBean) {
        // Null or empty content counts as a failure; only non-empty text is tracked and forwarded.
        if (bean.content.isNullOrEmpty()) {
            ToastHelper.showRedInfoToast("本次文案提取失败")
            return
        } else ContentTracker.trackVideo2Content()
        navigateActivity(
            "/galvafen/activity/LinkToTextResultActivity",
            bundleOf("content" to bean.content)
        )
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        if (messageEvent.tag == "add_words_success") {
            finish()
        }
    }

    /**
     * Created lazily on the first showLoading and reused after that.
     */
    private var mCustomLoadingDialog: LoadingDialog? = null

    private var mWaitDialog: TipDialog? = null

    override fun showLoading(msg: String) {
        // Hiding first lets a repeated call reuse the same dialog with the new message.
        hideLoading()
        if (mCustomLoadingDialog == null) mCustomLoadingDialog = LoadingDialog(this)
        mCustomLoadingDialog?.showWithMessage(msg)
    }

    override fun hideLoading() {
        mCustomLoadingDialog?.hideLoading()
    }

    private fun recognizeMp3(videoPath: String) {
        // The output file is named with the current millisecond time, so each extraction writes a
        // new file, such as <millis>.mp3, in the top activity's cache directory.
        VideoAudioExtractor.extractMp3(
            videoPath,
            "${com.blankj.utilcode.util.ActivityUtils.getTopActivity().cacheDir.absolutePath}/${System.currentTimeMillis()}.mp3",
            object : VideoAudioExtractor.Callback {
                override fun onSuccess(result: String?) {
                    // A success with no path is still a failure: loading is hidden and a retry
                    // toast is shown.
                    if (result.isNullOrEmpty()) {
                        hideLoading()
                        ToastHelper.showRedInfoToast("本次文案提取失败，请重试")
                    } else {
                        // The mp3 goes through the same uploader as images; its URL is passed to
                        // parseVideoLink, whose answer arrives in requestVideo2TxtCallback.
                        PictureUploader.uploadImage(result, object : UploadCallback {
                            override fun onSuccess(url: String) {
                                LogUtils.d("看看当前的图片", "0000", url)
                                mPresenter.parseVideoLink(url)
                            }

                            // Runs the interface's default failure handling, then hides the
                            // loading dialog.
                            override fun onFailure(error: String?) {
                                super.onFailure(error)
                                hideLoading()
                            }
                        })
                    }
                }

                override fun onFailure(error: String?) {
                    hideLoading()
                    ToastHelper.showRedInfoToast("本次文案提取失败，请重试")
                }

                override fun onProgress(progress: Int) {}
            })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each touch-down outside the focused view, the keyboard is hidden and an EditText
        // loses focus; the event is still dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (TouchOutsideHelper.isTouchOutside(v, ev)) {
                KeyboardUtils.hideSoftInput(v!!)
                if (v is EditText) {
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


}
