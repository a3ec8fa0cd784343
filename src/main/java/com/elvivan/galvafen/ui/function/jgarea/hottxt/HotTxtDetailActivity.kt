/*
 * Shows one HotTxtDetailBean delivered by route injection: its name as the title, its content with
 * a character count, and a looping video from its material URL. mBean must be injected before
 * onCreate reads it, and every access uses !!, so a missing bean throws. A click either downloads
 * the video as MP4, with a loading view that SaveResultCallback later hides, or opens the
 * word-editing route with the name and content and finishes this screen.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt

import ParamAnnotation.AutowiredField
import Router.navigateActivityAndFinish
import app.aop.ClickThrottle
import app.cover2.MediaDownloader
import app.cover2.AlbumSaver
import app.cover2.MediaType
import app.cover2.ToastHelper
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityGoodNoteDetailsBinding
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import com.elvivan.module.bean.HotTxtDetailBean
import dagger.hilt.android.AndroidEntryPoint

/**
 *  热点-走红文案-详情
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/HotTxtDetailActivity")
class HotTxtDetailActivity : Hilt_HotTxtDetailActivity<ActivityGoodNoteDetailsBinding>() {
    // 跳转bean  [在autowired自动赋值bean]
    @AutowiredField
    @Autowired(name = "bean")
    @JvmField
    var mBean: HotTxtDetailBean? = null
    override fun isCreateBaseTitleBar(): Boolean = false // 自定义标题栏
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnClickListener(mBinding.saveText, mBinding.jumpText) // 设置点击事件
        ImmersionBar.with(this, false).titleBar(mBinding.titleView).init()
        // The name fills both the custom title bar and the heading text.
        mBinding.titleView.setText(mBean!!.name)
        mBinding.titleText.text = mBean!!.name
        mBinding.contentText.text = mBean!!.content
        // The count is the String length in UTF-16 units, so content "你好" shows 共2字.
        mBinding.numText.text = "共${mBean!!.content.length}字"
        mBinding.videoPlayer.apply {
            com.blankj.utilcode.util.LogUtils.d("看看当前视频路劲", mBean!!.materialUrl, mBean!!.coverImage
            )
            setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
            setTXVodPlayer(PlayerEventListener(context))
            setRenderMode(true)
            setLoop(true)
            setbgColor(R.color.black)
            bindLifecycle(lifecycle)
            // Playback starts only after looping, render mode and lifecycle binding are set.
            playUrl(mBean!!.materialUrl)
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_save -> { // 下载
                // The loading view stays up until SaveResultCallback runs.
                showLoadingView("正在保存")
                MediaDownloader.downloadFile(
                    mBean!!.materialUrl,
                    this,
                    MediaType.MP4,
                    SaveResultCallback(this)
                )
            }

            R.id.tv_jump -> { // 编辑
                // Name and content travel under the keys "title" and "content", which the editing
                // screen must read under the same keys.
                navigateActivityAndFinish(this, "/galvafen/activity/WordsEditActivity", bundleOf("title" to mBean!!.name, "content" to mBean!!.content), true)
            }
        }
    }
    /**
     * Holds the activity so the download result can hide the loading view and show feedback; path
     * is the saved file's location.
     */
    private class SaveResultCallback(private val activity: HotTxtDetailActivity) :
        (Boolean, String?) -> Unit {
        override fun invoke(success: Boolean, path: String?) {
            // Runs on both outcomes, so the loading view never stays up after a result.
            activity.hideLoadingView()
            if (success) {
                AlbumSaver.showSavedResult(activity, path)
                ToastHelper.showToast("保存成功")
            } else {
                ToastHelper.showRedInfoToast(activity.getString(R.string.server_error))
            }
        }
    }
}
