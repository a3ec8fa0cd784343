/*
 * Hosts a three-tab caption editor whose pages are the content, style and position child
 * fragments, paged by a ViewPager bound to a sliding tab layout. The caller stores the caption
 * list, update callback and attribute bean through the setters, and initView later hands those
 * stored values to the children, so the list and callback must be set before the view is built.
 * Playback position, end-of-playback and deletion events are forwarded only to the content page,
 * and are dropped until initView has created it.
 */
package com.elvivan.galvafen.ve.fragment

import androidx.fragment.app.Fragment
import editor.callback.CaptionCallback
import com.elvivan.galvafen.base.ViewPagerAdapter
import com.elvivan.galvafen.databinding.FragmentVideoCaptionBinding
import com.elvivan.galvafen.ve.bean.CaptionAttributeBean
import com.meicam.sdk.NvsTimelineCaption
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoCaptionFragment : Hilt_VideoCaptionFragment<FragmentVideoCaptionBinding>() {
    private var mNvsCaptionInfoList: List<NvsTimelineCaption>? = null
    private var mOnCaptionUpdateListener: CaptionCallback? = null
    private var mCaptionAttributeBean: CaptionAttributeBean? = null

    private var mCaptionContentFragment: CaptionContentFragment? = null
    private var mCaptionStyleFragment: CaptionStyleFragment? = null
    private var mCaptionPositionFragment: CaptionPositionFragment? = null

    override fun initView() {
        // 内容，样式，位置
        val titles = listOf("内容", "样式", "位置")
        val fragments = mutableListOf<Fragment>()

        // 1.初始化fragment
        mCaptionContentFragment = CaptionContentFragment.createFragment()
        mCaptionContentFragment?.let {
            it.setCaptionInfoListData(mNvsCaptionInfoList as MutableList<NvsTimelineCaption>?)
            it.setOnCaptionUpdateListener(mOnCaptionUpdateListener)
        }

        mCaptionStyleFragment = CaptionStyleFragment.newInstance()
        mCaptionStyleFragment?.let {
            it.setCaptionAttributeBean(mCaptionAttributeBean)
            it.setOnCaptionUpdateListener(mOnCaptionUpdateListener)
        }

        mCaptionPositionFragment = CaptionPositionFragment.newInstance()
        mCaptionPositionFragment?.setOnCaptionUpdateListener(mOnCaptionUpdateListener)

        fragments.apply {
            add(mCaptionContentFragment!!)
            add(mCaptionStyleFragment!!)
            add(mCaptionPositionFragment!!)
        }
        val adapter = ViewPagerAdapter(childFragmentManager, fragments)
        mBinding.viewPager.apply {
            this.adapter = adapter
            // With exactly three pages this keeps every child attached when its tab is off screen,
            // so forwarded calls reach a live fragment.
            offscreenPageLimit = 3
        }

        //绑定
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles.toTypedArray())
    }

    fun onCaptionDel(position: Float) {
        mCaptionContentFragment?.onCaptionDel(position)
    }

    fun onVideoPlaybackEOF() {
        mCaptionContentFragment?.onVideoPlaybackEOF()
    }

    fun setCaptionAttributeBean(attributeBean: CaptionAttributeBean) {
        mCaptionAttributeBean = attributeBean
        // Unlike the other setters, this one also pushes the bean to the style page when that page
        // already exists.
        mCaptionStyleFragment?.setCaptionAttributeBean(attributeBean)
    }

    /**
     * Only stores the list; it takes effect at the next initView and does not reach a content page
     * that has already been built.
     */
    fun setCaptionInfoListData(captionInfoList: List<NvsTimelineCaption>?) {
        mNvsCaptionInfoList = captionInfoList
    }

    fun setOnCaptionUpdateListener(listener: CaptionCallback?) {
        mOnCaptionUpdateListener = listener
    }

    fun updateVideoPlayState(position: Long) {
        mCaptionContentFragment?.updateVideoPlayState(position)
    }

    companion object {

        fun newInstance(): VideoCaptionFragment {
            return VideoCaptionFragment()
        }

    }
}
