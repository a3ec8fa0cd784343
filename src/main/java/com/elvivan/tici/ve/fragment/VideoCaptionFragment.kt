/*
 * Hosts three caption editing pages (content, style and position) in a tabbed view pager. It hands
 * each page the caption list, listener and attribute bean stored by the setters. Those values
 * reach the child pages only when initViews builds them, so setCaptionList and setCaptionListener
 * must be called before that. Later calls update the field but do not reach pages that already
 * exist. The remaining public methods forward to the content or style page and do nothing while
 * that page is null.
 */
package com.elvivan.tici.ve.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.view.DefaultSpec
import app.base.view.Spec
import app.base.view.BaseModel
import app.ui.click.PlayerCallback
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.base.ViewPagerAdapter
import com.elvivan.tici.databinding.FragmentVideoCaptionBinding
import com.elvivan.tici.ve.bean.CaptionAttributeBean
import com.meicam.sdk.NvsTimelineCaption

class VideoCaptionFragment : BaseBindingFragment<FragmentVideoCaptionBinding, DefaultSpec>(), Spec {

  private var contentFragment: CaptionContentFragment? = null
  private var styleFragment: CaptionStyleFragment? = null
  private var positionFragment: CaptionPositionFragment? = null

  private var captionList: List<NvsTimelineCaption>? = null
  private var captionListener: PlayerCallback? = null
  private var attributeBean: CaptionAttributeBean? = null

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoCaptionBinding {
    return FragmentVideoCaptionBinding.inflate(inflater, container, false)
  }

  override fun initViews() {
    // Titles are paired with pages by position, so their order must match the order pages are
    // added to fragmentList.
    val titles = listOf("内容", "样式", "位置")
    val fragmentList = ArrayList<Fragment>()

    contentFragment = CaptionContentFragment.newInstance().apply {
      setCaptionList(captionList)
      setListener(captionListener)
    }

    styleFragment = CaptionStyleFragment.newInstance().apply {
      setCaptionAttribute(attributeBean)
      setEditListener(captionListener)
    }

    positionFragment = CaptionPositionFragment.newInstance().apply {
      setListener(captionListener)
    }

    fragmentList.add(contentFragment!!)
    fragmentList.add(styleFragment!!)
    fragmentList.add(positionFragment!!)

    binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, fragmentList)
    // With exactly three pages, a limit of 3 keeps every page alive while swiping, so the stored
    // child references keep pointing at live pages.
    binding.viewPager.offscreenPageLimit = 3
    binding.slidingTabLayout.setViewPager(binding.viewPager, titles.toTypedArray())
  }

  fun setCaptionList(list: List<NvsTimelineCaption>?) { this.captionList = list }
  fun setCaptionListener(listener: PlayerCallback?) { this.captionListener = listener }
  /**
   * Unlike the other setters, this also pushes the bean to the style page if it already exists, so
   * it takes effect whether called before or after initViews.
   */
  fun setCaptionAttribute(attributeBean: CaptionAttributeBean) {
    this.attributeBean = attributeBean
    styleFragment?.setCaptionAttribute(attributeBean)
  }
  fun refreshContent() { contentFragment?.scrollToTop() }
  fun seekContentTo(time: Long) { contentFragment?.seekToCaption(time) }
  fun setContentOpacity(progress: Float) { contentFragment?.removeCaptionByZ(progress) }

  override fun createPresenter(): DefaultSpec = DefaultSpec(this, BaseModel())

  companion object {
    fun newInstance() = VideoCaptionFragment()
  }
}
