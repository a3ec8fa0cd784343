/*
 * Shows one video in a looping player. initSmartFragmentData stores the bean, and initView
 * configures the player from its cover image and URL and binds it to the fragment lifecycle.
 * onPause, onResume and onDestroy then pause, resume and release the player.
 */
package com.elvivan.galvafen.ui.tab.material.video.detail

import com.smart.adapter.interf.SmartFragmentImpl
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentScvideoPreviewBinding
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import com.elvivan.module.bean.ScListBean
import me.charity.core.base.fragment.BaseBindingFragment

class ScVideoPreViewFragment : BaseBindingFragment<FragmentScvideoPreviewBinding>(),
    SmartFragmentImpl<ScListBean> {
    var bean: ScListBean? = null
    override fun initSmartFragmentData(bean: ScListBean) {
        this.bean = bean
    }

    override fun initView() {
        super.initView()
        // bean must already be set by initSmartFragmentData when initView runs, or each bean!!
        // here throws.
        LogUtils.d("看看当前视频路劲", bean!!.materialUrl, bean!!.coverImage)
        mBinding.videoPlayer.apply {
            setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
            setTXVodPlayer(PlayerEventListener(context))
            setRenderMode(true)
            setThumb(bean!!.coverImage)
            setLoop(true)
            setbgColor(R.color.black)
            bindLifecycle(lifecycle)
            // The URL is given only after the thumbnail, loop, render and lifecycle settings have
            // been applied.
            setUrl(bean!!.materialUrl)
        }
    }

    override fun lazyInit() {
        super.lazyInit()
    }

    override fun onDestroy() {
        // Release runs before the base class's own destroy handling.
        mBinding.videoPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }
}
