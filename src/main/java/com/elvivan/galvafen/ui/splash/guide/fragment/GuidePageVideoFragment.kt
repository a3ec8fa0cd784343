/*
 * Shows one video guide page. initView uses the stored bean to set up a muted, looping player with
 * a cover and a URL, then rewinds it, pauses it and labels the next button. Playback follows
 * visibility: onVisible resumes, and onInVisible rewinds to the start and pauses, so each return
 * to the page plays from the beginning. onDestroy releases the player. Button clicks go to
 * AppNewGuideActivity, either to advance the guide or to open the main screen.
 */
package com.elvivan.galvafen.ui.splash.guide.fragment

import app.util.ColorResolver
import Router.ImageLoader
import com.smart.adapter.interf.SmartFragmentImpl
import animation.ViewAnimationHelper
import app.aop.ClickThrottle

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentGuidePageVideoBinding
import com.elvivan.galvafen.ui.splash.guide.AppNewGuideActivity
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import com.elvivan.module.bean.GuidePageBean

import me.charity.core.base.fragment.BaseBindingFragment

class GuidePageVideoFragment : BaseBindingFragment<FragmentGuidePageVideoBinding>(),
    SmartFragmentImpl<GuidePageBean> {


    var lastPage = false
    var index = 0
    var bean: GuidePageBean? = null

    override fun initSmartFragmentData(bean: GuidePageBean) {
        this.bean = bean
        lastPage = bean.isLastPage
        index = bean.index
    }


    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar)

        mBinding.run {
            videoView.run {
                setTXVodPlayer(PlayerEventListener(requireContext()))
                setMute(true)
                setRenderMode(1)
                setLoop(true)
                prepare()
                setThumb(bean?.cover)
                setUrl(bean?.file)
                // Seeking to 0 and pausing after setUrl leaves the video loaded but still, so
                // nothing plays until onVisible calls resume.
                getTXVodPlayerWrapper()?.seek(0)
                pause()
            }
            ImageLoader.loadImage(guideTitleImage, bean?.show_image)

            // On the last page, the next button becomes the use-now action and the separate
            // experience button is hidden. The animation is posted so that it starts only after
            // the button has been laid out.
            if (lastPage) {
                nextStep.text = ColorResolver.getString(this@GuidePageVideoFragment, R.string.use_immediately)
                experlenceImmediately.visibility = View.GONE
                nextStep.post {
                    ViewAnimationHelper.startAnimation(nextStep)
                }
            } else {
                nextStep.text = ColorResolver.getString(this@GuidePageVideoFragment, R.string.next_page)

            }


        }

    }

    /**
     * Playback resumes from the position onInVisible left it at, which is the start.
     */
    override fun onVisible() {
        super.onVisible()
        mBinding.videoView.resume()
    }

    override fun lazyInit() {
        mBinding.run {
            addOnClickListener(
                skipGuide,
                nextStep,
                experlenceImmediately
            )


        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        when (v.id) {
            // The skip and experience buttons both leave the guide and go straight to the main
            // screen.
            R.id.experlence_immediately, R.id.skip_guide -> {
                (requireActivity() as AppNewGuideActivity).startMainActivity()
            }
            R.id.next_step -> {
                (requireActivity() as AppNewGuideActivity).switchNextFragment()
            }
        }
    }

    /**
     * The player is released only here. Becoming invisible just pauses it.
     */
    override fun onDestroy() {
        mBinding.videoView.release()
        super.onDestroy()
    }

    override fun onInVisible() {
        super.onInVisible()
        mBinding.videoView.getTXVodPlayerWrapper()?.seek(0)
        mBinding.videoView.pause()
    }
}
