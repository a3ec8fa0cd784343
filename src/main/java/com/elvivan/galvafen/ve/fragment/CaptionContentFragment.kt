/*
 * Shows the timeline captions as a vertical list and keeps the list, the highlighted row and the
 * caller's callback in step with each other. The caller sets the caption list and a
 * CaptionCallback before lazyInit runs, and lazyInit wraps each caption in a NvsCaptionInfoBean
 * for the adapter. A drag by the user highlights the first visible caption and reports its
 * inPoint, then reports zValue and inPoint once scrolling stops. Tapping a row opens a reused edit
 * popup, and the submitted text goes to the adapter and then to the callback. Playback calls move
 * the list, and the userScrolling flag keeps those scrolls from being reported back as drags.
 */
package com.elvivan.galvafen.ve.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentCaptionContentBinding
import com.elvivan.galvafen.ve.adapter.CaptionContentAdapter
import com.elvivan.galvafen.ve.bean.NvsCaptionInfoBean
import com.elvivan.galvafen.ve.view.dialog.CaptionEditingXPopup
import com.meicam.sdk.NvsTimelineCaption
import editor.callback.CaptionCallback
import com.lxj.xpopup.XPopup
import me.charity.core.base.fragment.BaseBindingFragment
import app.util.ColorResolver

class CaptionContentFragment : BaseBindingFragment<FragmentCaptionContentBinding>() {

    /**
     * Built on first use and reused afterwards, so its submit listener is attached only once.
     */
    private var captionEditingPopup: CaptionEditingXPopup? = null
    private var captionUpdateListener: CaptionCallback? = null

    private var adapter: CaptionContentAdapter? = null

    //是否滑动
    private var userScrolling: Boolean = false

    private var captionList: MutableList<NvsTimelineCaption>? = null

    companion object {
        fun createFragment(): CaptionContentFragment {
            return CaptionContentFragment()
        }
    }

    /**
     * The list is read only in lazyInit, so it must be set before lazyInit runs; later calls do
     * not refresh the adapter.
     */
    fun setCaptionInfoListData(captionList: MutableList<NvsTimelineCaption>?) {
        this.captionList = captionList
    }

    fun setOnCaptionUpdateListener(captionUpdateListener: CaptionCallback?) {
        this.captionUpdateListener = captionUpdateListener
    }

    /**
     * 切换到字幕编辑页面
     */
    fun showCaptionEditor(captionText: String, position: Int) {
        if (captionEditingPopup == null) {
            captionEditingPopup = CaptionEditingXPopup(requireActivity()).apply {
                setOnCaptionSubmitListener(object : CaptionEditingXPopup.CaptionSubmitListener {
                    // If the adapter is null the method returns early, so the callback hears about
                    // new text only after the row has been updated.
                    override fun onCaptionSubmit(captionText: String, position: Int) {
                        adapter?.let {
                            // 更新特定位置的 NvsCaptionInfoBean
                            it.updateCaptionText(captionText, position)
                        } ?: return
                        // Only the text is passed on, not the position.
                        captionUpdateListener?.updateCaption(captionText)
                    }
                })
            }
        }
        // Runs on every call because the popup is reused and must show the tapped caption.
        captionEditingPopup?.setCaptionData(captionText, position)

        val builder = XPopup.Builder(requireActivity())
        builder.enableDrag(false)
        builder.autoOpenSoftInput(true)
        builder.navigationBarColor(ColorResolver.getColor(R.color.black))
        builder.asCustom(captionEditingPopup).show()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun lazyInit() {
        adapter = CaptionContentAdapter().apply {
            setOnItemClickListener { ada, view, position ->
                val bean = adapter?.data?.get(position) as NvsCaptionInfoBean?
                bean?.let {
                    // Cleared so the highlight and scroll that follow the tap are not treated as a
                    // user drag.
                    userScrolling = false
                    captionUpdateListener?.onCaptionEditing(
                        it.nvsCaption!!.zValue,
                        it.nvsCaption!!.inPoint
                    )
                    adapter?.setHighlightedPosition(position)
                    showCaptionEditor(
                        captionText = it.nvsCaption!!.text,
                        position = position
                    )
                    // Reports both the scroll and its end right away, so a tap moves the timeline
                    // the same way a finished drag does.
                    captionUpdateListener?.onCaptionItemScroll(it.nvsCaption!!.inPoint)
                    captionUpdateListener?.onCaptionItemScrollEnd(
                        it.nvsCaption!!.zValue,
                        it.nvsCaption!!.inPoint
                    )
                }
            }
        }

        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())

        mBinding.recyclerView.adapter = adapter

        mBinding.recyclerView.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                userScrolling = true
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls.
            false
        }

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!userScrolling) {
                    return
                }
                when (newState) {
                    // Only the idle state is handled: when the drag settles, the first visible
                    // caption is reported as the end position.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        userScrolling = false
                        val layoutManager =
                            recyclerView.layoutManager as? LinearLayoutManager? ?: return
                        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        if (adapter == null || firstVisibleItem == RecyclerView.NO_POSITION) {
                            return
                        }
                        // Positions at or past data.size, such as the footer row, are skipped.
                        if (firstVisibleItem < adapter!!.data.size) {
                            val bean = adapter!!.data[firstVisibleItem]
                            captionUpdateListener?.onCaptionItemScrollEnd(
                                bean.nvsCaption!!.zValue,
                                bean.nvsCaption!!.inPoint
                            )
                            LogUtils.d("\u76d1\u542c\u6ed1\u52a8\u5b57\u5e55", "1111")
                        }

                    }
                }

            }

            // During a user drag the highlight follows the first visible caption on every scroll
            // step.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!userScrolling) {
                    return
                }
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager? ?: return
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (adapter == null || firstVisibleItem == RecyclerView.NO_POSITION) {
                    return
                }
                if (firstVisibleItem < adapter!!.data.size) {
                    val bean = adapter!!.data[firstVisibleItem]
                    adapter!!.setHighlightedPosition(firstVisibleItem)
                    captionUpdateListener?.onCaptionItemScroll(bean.nvsCaption!!.inPoint)
                    LogUtils.d("\u76d1\u542c\u6ed1\u52a8\u5b57\u5e55", "0000")
                }

            }

        })

        // Posted so the list has been laid out and its height is known. For example, a 800px list
        // at density 3 gives a 800 − 147 = 653px footer. That lets the last caption scroll up to
        // the top of the list.
        mBinding.recyclerView.post {
            val footView = layoutInflater.inflate(
                R.layout.item_caption_content_foot_view,
                mBinding.recyclerView,
                false
            )
            val layoutParams = footView.layoutParams
            // 设置底部视图的高度为列表高度减去49dp
            layoutParams.height =
                mBinding.recyclerView.height - requireContext().resources.getDimensionPixelOffset(
                    me.charity.core.R.dimen.dp_49
                )
            footView.layoutParams = layoutParams
            adapter?.apply {
                setFooterView(footView)
            }

        }

        // A null or empty caption list still sets an empty list on the adapter.
        val list = mutableListOf<NvsCaptionInfoBean>()
        if (!captionList.isNullOrEmpty()) {
            for (item: NvsTimelineCaption in captionList!!) {
                val captionInfoBean = NvsCaptionInfoBean()
                captionInfoBean.nvsCaption = item
                list.add(captionInfoBean)
            }
        }

        adapter?.setList(list)
    }

    /**
     * The given id is matched against each caption's zValue. A null adapter or a -1 result leaves
     * the list unchanged.
     */
    fun onCaptionDel(id: Float) {

        val position = adapter?.let {
            val position = it.findPositionByZValue(id)
            position
        }

        if (position == null || position == -1) {
            return
        }
        adapter?.removeAt(position)

    }

    /**
     * When playback reaches the end, the list returns to the first caption and highlights it.
     */
    fun onVideoPlaybackEOF() {
        val recyclerView = mBinding.recyclerView
        smoothMoveToPosition(recyclerView, 0)
        adapter?.apply {
            setHighlightedPosition(0)
        }
    }


    /**
     * Brings a position to the top of the list using the currently attached children. A target
     * outside the visible range uses smoothScrollToPosition, which only brings it into view. A
     * visible target is scrolled by its child's top so it lines up with the top edge. For example,
     * with firstItem 3 and position 5, child index 2 is used.
     */
    fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        val lastItem = mRecyclerView.getChildLayoutPosition(
            mRecyclerView.getChildAt(
                mRecyclerView.childCount - 1
            )
        )
        if (position < firstItem) {
            // if leads then move directly
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // recyclerView already displayed
            val movePosition = position - firstItem
            // Guards the child index before getChildAt is called.
            if (movePosition in 0 until mRecyclerView.childCount) {
                val top = mRecyclerView.getChildAt(movePosition).top
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else {
            // if after the last visible item then scroll to it
            mRecyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * Highlights the caption that matches the playback time and scrolls it to the top.
     * userScrolling is cleared first so the scroll events this causes are ignored.
     */
    fun updateVideoPlayState(currentTimelinePosition: Long) {
        adapter?.apply {
            updateHighlightByTime(currentTimelinePosition)
            userScrolling = false
            smoothMoveToPosition(mBinding.recyclerView, getSelectedPosition())
        }
    }
}
