/*
 * Hosts three background pages (image, custom, blur) in a tabbed pager and relays settings to
 * them. The listener and video ratio are stored here, and lazyInit creates the pages and hands
 * both on, with the blur page getting only the listener. Until lazyInit runs the page fields are
 * null, so the setters and cancel calls reach no page.
 */
package com.elvivan.galvafen.ve.fragment

import androidx.fragment.app.Fragment
import com.elvivan.galvafen.base.ViewPagerAdapter
import com.elvivan.galvafen.databinding.FragmentVeBackgroundBinding
import editor.callback.BackgroundCallback
import me.charity.core.base.fragment.BaseBindingFragment

class VeBackgroundFragment :
    BaseBindingFragment<FragmentVeBackgroundBinding>() {
    /**
     * Null until lazyInit creates the pages, so every use goes through a safe call.
     */
    private var imageFragment: VeBackgroundImageFragment? = null
    private var customFragment: VeBackgroundCustomFragment? = null
    private var blurFragment: VeBackgroundBlurFragment? = null

    /**
     * Reaches the pages only when lazyInit builds them.
     */
    private var updateListener: BackgroundCallback? = null

    /** Video size mode passed on to the image and custom background pages. */
    private var videoMakeRatio = 4

    companion object {
        fun newInstance(): VeBackgroundFragment {
            return VeBackgroundFragment()
        }
    }

    fun setOnVeBackgroundUpdateListener(updateListener: BackgroundCallback?) {
        this.updateListener = updateListener
    }

    /**
     * Stored so pages built later pick it up, and forwarded to pages that already exist.
     */
    fun setVideoMakeRatio(videoMakeRatio: Int) {
        this.videoMakeRatio = videoMakeRatio
        imageFragment?.setVideoMakeRatio(videoMakeRatio)
        customFragment?.setVideoMakeRatio(this.videoMakeRatio)
    }

    /**
     * Clears each page's in-use state, then reports an empty background and 0f blur.
     */
    fun resetBackground() {
        cancelImageBackground()
        cancelBlurBackground()
        cancelCustomBackground()
        updateListener?.onVeBackgroundChanged("")
        updateListener?.onVeBackgroundBlurChanged(0f)
    }

    fun cancelCustomBackground() {
        customFragment?.setVeBackgroundInUseCancel()
    }

    fun cancelBlurBackground() {
        blurFragment?.setVeBackgroundInUseCancel()
    }

    fun cancelImageBackground() {
        imageFragment?.setVeBackgroundInUseCancel()
    }

    override fun lazyInit() {
        // Page order image, custom, blur must match the titles list, since tab i labels page i.
        val fragmentList = ArrayList<Fragment>()
        imageFragment = VeBackgroundImageFragment.newInstance()
        imageFragment!!.setOnVeBackgroundUpdateListener(updateListener)
        imageFragment!!.setVideoMakeRatio(videoMakeRatio)
        customFragment = VeBackgroundCustomFragment.newInstance()
        customFragment!!.setOnVeBackgroundUpdateListener(updateListener)
        customFragment!!.setVideoMakeRatio(videoMakeRatio)
        blurFragment = VeBackgroundBlurFragment.newInstance()
        blurFragment!!.setOnVeBackgroundUpdateListener(updateListener)
        fragmentList.add(imageFragment!!)
        fragmentList.add(customFragment!!)
        fragmentList.add(blurFragment!!)

        val titles = mutableListOf("图片","自定义","模糊")
        mBinding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, fragmentList)
        // With three pages, a limit of 3 keeps all of them attached to the pager.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.slidingTabLayout.setViewPager(
            mBinding.viewPager,
            titles.toTypedArray()
        )
    }
}
