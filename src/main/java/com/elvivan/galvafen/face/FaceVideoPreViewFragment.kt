/*
 * Shows a looping preview video for one AiFaceListBean as a page supplied through
 * SmartFragmentImpl. The adapter must call initSmartFragmentData before initView, which reads bean
 * with !! and throws if it is still null. initView sets the player's cover, loop and URL from the
 * bean, and the fragment's pause, resume and destroy callbacks are passed on to the player.
 */
package com.elvivan.galvafen.face

import android.widget.ImageView

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentScvideoPreviewBinding
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import com.elvivan.module.bean.AiFaceListBean

import me.charity.core.base.fragment.BaseBindingFragment

import com.smart.adapter.interf.SmartFragmentImpl

class FaceVideoPreViewFragment : BaseBindingFragment<FragmentScvideoPreviewBinding>(),
    SmartFragmentImpl<AiFaceListBean> {

    var bean: AiFaceListBean? = null

    /**
     * Only stores the bean; the player is set up from it later in initView.
     */
    override fun initSmartFragmentData(bean: AiFaceListBean) {
        this.bean = bean
    }

    override fun initView() {
        super.initView()
        mBinding.videoPlayer.run {
            LogUtils.d("看看当前视频路劲", bean!!.materialUrl, bean!!.coverImage)
            setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
            // player is created with the video view's own context
            setTXVodPlayer(PlayerEventListener(context))
            setRenderMode(true)
            setThumb(bean!!.coverImage)
            setLoop(true)
            setbgColor(R.color.black)
            bindLifecycle(lifecycle)
            setUrl(bean!!.materialUrl)
        }


    }

    override fun lazyInit() {
        super.lazyInit()
    }

    override fun onDestroy() {
        // Releases the player while the binding is still usable, before the base class tears down.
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
