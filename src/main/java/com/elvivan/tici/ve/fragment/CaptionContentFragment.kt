/*
 * Shows the timeline captions as a scrolling list that stays in step with a player and lets the
 * user edit caption text. loadData wraps whatever list setCaptionList stored into beans and wires
 * up the RecyclerView. Tapping a row seeks the player through PlayerCallback, highlights the row,
 * opens the edit popup and then scrolls the row to the top. A user drag highlights the first
 * visible row and reports its time, and the full progress is reported once scrolling stops. The
 * isTouching flag is shared by these paths and separates user drags from scrolls the code starts
 * itself.
 */
package com.elvivan.tici.ve.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.BaseModel
import app.base.view.DefaultSpec
import app.base.view.Spec
import app.ui.click.PlayerCallback
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentCaptionContentBinding
import com.elvivan.tici.ve.adapter.CaptionContentAdapter
import com.elvivan.tici.ve.bean.NvsCaptionInfoBean
import com.elvivan.tici.ve.view.dialog.CaptionEditingXPopup
import com.meicam.sdk.NvsTimelineCaption
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.ColorUtils

class CaptionContentFragment : BaseBindingFragment<FragmentCaptionContentBinding, DefaultSpec>(), Spec {

    companion object {
        fun newInstance(): CaptionContentFragment {
            return CaptionContentFragment()
        }
    }

    /**
     * Read only once, inside loadData, so setCaptionList must be called before loadData runs; a
     * later call does not reach the adapter.
     */
    private var captionList: List<NvsTimelineCaption>? = null

    private var adapter: CaptionContentAdapter? = null
    private var listener: PlayerCallback? = null
    /**
     * Set to true by ACTION_MOVE and cleared by an item click, by seekToCaption, or when a drag
     * goes idle. The scroll listeners act only while it is true, so scrolls started by code do not
     * report times back to the listener.
     */
    private var isTouching: Boolean = false
    /**
     * Created on first use and then reused, so its submit listener is registered only once.
     */
    private var captionPopup: CaptionEditingXPopup? = null

    override fun createPresenter(): DefaultSpec {
        return DefaultSpec(this, BaseModel())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentCaptionContentBinding {
        return FragmentCaptionContentBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun loadData() {
        adapter = CaptionContentAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val captionContentBean = adapter?.data?.get(position)
                if (captionContentBean == null) {
                    return@setOnItemClickListener
                }
                // Clearing the flag here stops the scroll listeners from treating the scroll that
                // follows this click as a user drag.
                isTouching = false
                listener?.onDragProgress(captionContentBean.nvsCaption!!.zValue, captionContentBean.nvsCaption!!.inPoint)
                adapter?.setHighlightIndex(position)
                showEditPopup(captionContentBean.nvsCaption!!.text, position)
                
                // 延迟 150ms 后滚动到选中的字幕
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    scrollToCaptionPosition(binding.contentRecycler, position)
                }, 150)
            }
        }
        val recyclerView = binding.contentRecycler
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        recyclerView.setAdapter(adapter)
        recyclerView.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_MOVE) {
                isTouching = true
            }
            // Returning false leaves the event to RecyclerView; this listener only watches for a
            // drag.
            false
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips scrolls started by code, such as those from a click or from seekToCaption.
                if (!isTouching) return
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (adapter == null || firstVisibleItemPosition == RecyclerView.NO_POSITION) return
                // Positions with no matching entry in the adapter's caption data are skipped, so
                // indexing data cannot go out of range.
                if (firstVisibleItemPosition >= adapter!!.data.size) return
                val beanItem = adapter!!.data[firstVisibleItemPosition]

                adapter?.setHighlightIndex(firstVisibleItemPosition)

                // While the drag is in progress only the time is sent; zValue and inPoint are sent
                // together once scrolling settles in onScrollStateChanged.
                listener?.onTimeChanged(beanItem.nvsCaption!!.inPoint)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!isTouching) return
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The drag is over, so the flag is reset and later scrolls started by code are
                    // ignored.
                    isTouching = false
                    val layoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (adapter == null || firstVisibleItemPosition == RecyclerView.NO_POSITION) return
                    if (firstVisibleItemPosition >= adapter!!.data.size) return
                    val beanItem = adapter!!.data[firstVisibleItemPosition]
                    listener?.onProgressChanged(beanItem.nvsCaption!!.zValue, beanItem.nvsCaption!!.inPoint)
                }
            }
        })
        // Posted so that it runs after layout, when the recycler's height is known; before layout
        // the height would be 0 and the footer height negative.
        binding.contentRecycler.post {
            addFooterView()
        }
        // Each caption is wrapped in its own bean; a null or empty list gives the adapter an empty
        // list.
        val beanList : MutableList<NvsCaptionInfoBean> = mutableListOf()
        if (!captionList.isNullOrEmpty()) {
            captionList!!.forEach {
                val bean = NvsCaptionInfoBean()
                bean.nvsCaption = it
                beanList.add(bean)
            }
        }
        adapter?.setList(beanList)

    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        val recyclerView = binding.contentRecycler
        scrollToCaptionPosition(recyclerView, 0)
        // The highlight is set directly rather than through the scroll listeners, because
        // isTouching is not set for this scroll.
        adapter?.setHighlightIndex(0)
    }

    private fun addFooterView() {
        val footView = layoutInflater.inflate(
            R.layout.item_caption_content_foot_view,
            binding.contentRecycler,
            false
        )

        val layoutParams = footView.layoutParams
        // The footer fills the recycler minus the dp49 offset so the last captions can still
        // scroll up to the top. For example, a 1200 px recycler and a 147 px offset give a 1053 px
        // footer.
        layoutParams.height = binding.contentRecycler.height - requireContext().resources
            .getDimensionPixelOffset(R.dimen.dp49)
        footView.setLayoutParams(layoutParams)

        adapter?.setFooterView(footView)
    }


    /**
     * 滚动到目标位置：目标项可见时用 smoothScrollBy 将其滚到顶部，
     * 否则使用 smoothScrollToPosition
     */
    private fun scrollToCaptionPosition(recyclerView: RecyclerView, targetPosition: Int) {
        // 当前可见的首尾位置
        val firstVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastVisibleItemPosition = recyclerView.getChildLayoutPosition(
            recyclerView.getChildAt(recyclerView.childCount - 1)
        )
        
        // 如果目标位置已经在可见范围内，使用 smoothScrollBy
        if (targetPosition >= firstVisibleItemPosition && targetPosition <= lastVisibleItemPosition) {
            // 计算目标位置距离当前第一个可见项的距离
            val targetChildIndex = targetPosition - firstVisibleItemPosition
            // Example: if positions 3 to 8 are visible and the target is 5, the child index is 2.
            // Scrolling by that child's top, say 240 px, brings it to the top.
            // smoothScrollToPosition in the other branch only brings the row into view.
            if (targetChildIndex >= 0 && targetChildIndex < recyclerView.childCount) {
                val targetChild = recyclerView.getChildAt(targetChildIndex)
                // 计算需要滚动的距离，使目标项滚动到顶部
                val scrollDistance = targetChild.top
                recyclerView.smoothScrollBy(0, scrollDistance)
            }
        } else {
            // 如果目标位置不在可见范围内，使用 smoothScrollToPosition
            recyclerView.smoothScrollToPosition(targetPosition)
        }
    }

    /**
     * 根据当前播放位置高亮对应字幕，并滚动到该字幕
     */
    fun seekToCaption(currentPosition: Long) {
        if (adapter == null) return
        // The adapter works out the highlight index from the playback position; that index then
        // drives the scroll.
        adapter?.updateHighlight(currentPosition)
        // Cleared so the scroll below is not reported back to the player as a user drag.
        isTouching = false

        val highlightIndex = adapter!!.getHighlightIndex()
        val recyclerView = binding.contentRecycler

        scrollToCaptionPosition(recyclerView, highlightIndex)

    }

    fun setCaptionList(captionList: List<NvsTimelineCaption>?) {
        this.captionList = captionList
    }

    /**
     *
     * 显示字幕编辑对话框
     */
    private fun showEditPopup(content: String, index: Int) {
        // 如果弹窗不存在，创建新的弹窗
        if (captionPopup == null) {
            captionPopup = CaptionEditingXPopup(requireActivity()).apply {
                setOnCaptionSubmitListener(object : CaptionEditingXPopup.OnCaptionSubmitListener {
                    override fun onCaptionSubmit(captionText: String, index: Int) {
                        // The adapter is read when the caption is submitted, not when the popup is
                        // built. The index is the one the popup received through showCaption.
                        val adapter = this@CaptionContentFragment.adapter ?: return
                        adapter.updateCaptionText(captionText, index)
                        // The adapter's text changes first, then the listener is told about the
                        // new text.
                        this@CaptionContentFragment.listener?.onTextChanged(captionText)
                    }
                })
            }
        }
        // Loads the text and row index into the one shared popup before it is shown. A new XPopup
        // builder shows that same instance each time.
        captionPopup?.showCaption(content, index)
        
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .autoOpenSoftInput(true)
            .navigationBarColor(ColorUtils.getColor(R.color.black))
            .asCustom(captionPopup)
            .show()
    }

    fun setListener(listener: PlayerCallback?) {
        this.listener = listener
    }


    /**
     * 从字幕列表中删除指定 z 的字幕
     */
    fun removeCaptionByZ(z: Float) {
        // 查找要删除的字幕索引
        val index = adapter?.findIndexByZValue(z)
        // null means the adapter has not been created yet and -1 means no caption has that z
        // value; in both cases nothing is removed. Only the list row is removed here.
        if (index == null || index == -1) return
        adapter?.removeAt(index)
    }
}
