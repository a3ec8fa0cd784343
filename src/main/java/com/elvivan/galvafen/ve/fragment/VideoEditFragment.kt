/*
 * Drives a video-editing screen with a scrollable thumbnail strip, a seconds ruler and two
 * switchable button panels. lazyInit builds the strip from the timeline's first video track,
 * registers the scroll listener, sizes the ruler and applies the saved tab, so timeline must be
 * assigned beforehand. While a finger is down on the strip, each scroll moves the ruler, reports
 * the timestamp to timeChangeListener and seeks streamingContext. Scrolls made with no finger down
 * only move the ruler. Panel buttons are forwarded by id to buttonClickListener.
 */
package com.elvivan.galvafen.ve.fragment

import app.aop.ClickThrottle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentVideoEditBinding
import com.elvivan.galvafen.faceunity.widget.timelineEditor.NvsTimelineEditor
import com.elvivan.galvafen.ve.adapter.VideoTrackTimeAdapter
import com.elvivan.galvafen.widget.NonScrollLinearLayoutManager
import com.meicam.sdk.NvsMultiThumbnailSequenceView
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import me.charity.core.base.fragment.BaseBindingFragment
import app.util.dimenPx
import app.util.ScreenUtils
import Router.GroupUtils

class VideoEditFragment : BaseBindingFragment<FragmentVideoEditBinding>(){

    var buttonClickListener: ButtonClickListener? = null
    var timeChangeListener: TimeChangeListener? = null
    /**
     * Index of the selected panel: 0 shows the edit buttons and any other value shows the music
     * panel. It is stored so lazyInit can apply a tab chosen before the fragment was resumed.
     */
    var currentTab = 0

    companion object {
        fun newFragment(): VideoEditFragment {
            return VideoEditFragment()
        }
    }

    var streamingContext: NvsStreamingContext? = null
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on the timeline editor. It gates
     * seeking so that only user drags move playback.
     */
    private var touching = false

    /**
     * Must be non-null before lazyInit, loadThumbnailSequence and the scroll helpers run, because
     * they dereference it with !!.
     */
    var timeline: NvsTimeline? = null

    fun setOnButtonClickListener(listener: ButtonClickListener) {
        buttonClickListener = listener
    }

    fun setOnTimeChangeListener(listener: TimeChangeListener?) {
        timeChangeListener = listener
    }

    /**
     * 根据timeline长度计算scrollView滚动长度
     */
    private fun  scrollToTime( timestamp :Long) {
        // Maps the timestamp proportionally onto the ruler's measured width. For example, 5 s of a
        // 10 s timeline with a 1000 px ruler scrolls to 500.
        val scrollWidth = mBinding.timeRecyclerView.getMeasuredWidth()
        val startOffset = Math.round(timestamp.toFloat() / timeline!!.duration * scrollWidth)

        mBinding.timeScrollView.smoothScrollTo(startOffset, 0)
    }

    /**
     * 处理中间的button
     */
    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        // Each button id is passed unchanged to the listener; with no listener set, the click does
        // nothing.
        when(v.id) {

            R.id.btn_edit_music ->   buttonClickListener?.onButtonClick(R.id.btn_edit_music)
            R.id.btn_edit_voice ->  buttonClickListener?.onButtonClick(R.id.btn_edit_voice)
            R.id.btn_edit_mirrow ->  buttonClickListener?.onButtonClick(R.id.btn_edit_mirrow)
            R.id.btn_edit_mark ->  buttonClickListener?.onButtonClick(R.id.btn_edit_mark)
            R.id.btn_edit_background ->  buttonClickListener?.onButtonClick(R.id.btn_edit_background)
            R.id.btn_edit_caption ->  buttonClickListener?.onButtonClick(R.id.btn_edit_caption)
            R.id.btn_edit_title ->  buttonClickListener?.onButtonClick(R.id.btn_edit_title)
        }
    }

    /**
     * 填充时间轴长度,跟timeline的duration一样
     */
    fun layoutTimelineTrack(offset :Int, duration :Long) {
        // Both spacers get the same offset as the thumbnail strip's padding so the ruler ticks
        // line up with the frames.
        val params = mBinding.firstView.getLayoutParams()
        params.width = offset
        mBinding.firstView.setLayoutParams(params)

        val endViewParams = mBinding.endView.getLayoutParams()
        endViewParams.width = offset
        mBinding.endView.setLayoutParams(endViewParams)

        //设置刻度
        mBinding.timeRecyclerView.layoutManager =  NonScrollLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL)
        var adapter = VideoTrackTimeAdapter()
        mBinding.timeRecyclerView.adapter = adapter

        // Divides by a million and truncates. A duration of 12,500,000 gives 12 ticks (0 to 11),
        // and anything under 1,000,000 gives an empty ruler.
        val seconds = (duration / 1000 / 1000).toInt()

        val secondList = ArrayList<Int>()
        for (i in 0 until seconds) {
            secondList.add(i)
        }
        var layoutParams = mBinding.timeRecyclerView.layoutParams
        // Each tick is dp_50 wide, so 12 ticks make the ruler 600 dp and the trailing fraction of
        // a second gets no width.
        layoutParams.width = secondList.size * dimenPx(me.charity.core.R.dimen.dp_50)

        mBinding.timeRecyclerView.layoutParams = layoutParams
        adapter.setList(secondList)
    }


    fun showTabPanels(tab :Int) {
        currentTab = tab
        // Before resume the tab is only stored; lazyInit calls this again with currentTab.
        if (!isResumed) {
            return
        }
        if (tab == 0) {
            GroupUtils.show(mBinding.editLayout)
            GroupUtils.hide(mBinding.musicLayout)
        } else {
            GroupUtils.hide(mBinding.editLayout)
            GroupUtils.show(mBinding.musicLayout)
        }
    }

    /**
     * 填充视频
     */
    fun loadThumbnailSequence() {
        val binding = mBinding
        // Only the first video track is shown; if it is absent, the editor is left unchanged.
        val videoTrack = timeline!!.getVideoTrackByIndex(0)
        if (videoTrack != null) {
            val clipCount = videoTrack.clipCount
            val descArray = ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc>()
            // 遍历所有视频片段，设置 所需的真实帧缩略图s 或 片段数据
            for (i in 0 until clipCount) {
                var clip = videoTrack.getClipByIndex(i)
                // Null clips are skipped, so descArray may hold fewer entries than clipCount.
                if (clip == null) continue
                var desc = NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc()
                desc.mediaFilePath = clip.getFilePath()
                desc.trimIn = clip.getTrimIn()
                desc.trimOut = clip.getTrimOut()
                desc.inPoint = clip.getInPoint()
                desc.outPoint = clip.getOutPoint()
                //设置 静态图片
                desc.stillImageHint = false
                descArray.add(desc)
            }

            val duration = timeline!!.duration
            // Padding each side by half the screen width lets the strip's first and last frames
            // scroll to the middle of the screen.
            val startPadding = ScreenUtils.screenWidth() / 2
            binding.timelineEditor.setSequencLeftPadding(startPadding)
            binding.timelineEditor.setSequencRightPadding(startPadding)
            binding.timelineEditor.setTimeSpanLeftPadding(startPadding)
            binding.timelineEditor.setThumbnailSequences(descArray, duration)
        }
    }

    fun initListener() {
        mBinding.timelineEditor.setOnScrollListener(object : NvsTimelineEditor.OnTimelineScrollListener {
            // The ruler follows every scroll, but notifying and seeking happen only during a touch
            // and only when a timeline is set.
            override fun onScrollChanged(timestamp: Long) {
                scrollToTime(timestamp)
                if (timeline != null && touching) {
                    notifyTimeChanged(timestamp)
                    seekStreamingTimeline(timestamp)
                }
            }

            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                val action = event!!.action

                if (action == MotionEvent.ACTION_DOWN) {
                    touching = true
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    touching = false
                }
                // Returning false leaves the event unconsumed; the listener only records the touch
                // state.
                return false
            }
        })
    }

    /**
     * Order matters: the strip and scroll listener are set up before the ruler and the tab panels.
     * timeline!! fails if no timeline was assigned.
     */
    override fun lazyInit() {
        super.lazyInit()

        mBinding.apply {
            addOnClickListener(editMusicButton,editVoiceButton,editMirrorButton,editMarkButton, editBackgroundButton,editCaptionButton,editTitleButton)
        }

        //加载缩略图
        loadThumbnailSequence()
        //设置监听事件
        initListener()
        //添加前后空余长度，设置缩略图时已经设置
        val startPadding = ScreenUtils.screenWidth() / 2
        //刻度
        layoutTimelineTrack(startPadding, timeline!!.duration)
        //切换底部按钮栏目
        showTabPanels(currentTab)
    }

    /**
     * 根据当前播放的时间戳更新滚动条
     */
    fun scrollThumbnailsToTime(timestamp: Long?) {
        // Nothing scrolls while the fragment is not resumed or when the timestamp is null.
        if (!isResumed) {
            return
        }

        val binding = mBinding
        if (timestamp != null) {
            // Uses the same proportional mapping as scrollToTime, but against the thumbnail
            // sequence width. For example, 3 s of a 12 s timeline over 2400 px gives 600.
            val scrollX =
                Math.round(timestamp.toFloat() / timeline!!.getDuration() * binding.timelineEditor.getSequenceWidth())
            binding.timelineEditor.multiThumbnailSequenceView.smoothScrollTo(scrollX, 0)
        }
    }

    //监听实时监听时间戳
    fun notifyTimeChanged(timestamp: Long) {
        if (timeline != null) {
            val duration = timeline!!.duration
            // The listener receives the raw timestamp; nothing is sent when timeline is null.
            timeChangeListener?.onTimeChanged(timestamp)
        }
    }

    fun seekStreamingTimeline(timestamp: Long) {
        // Without a streaming context the seek is skipped; the stored timeline is passed as is.
        if (streamingContext != null) {
            streamingContext!!.seekTimeline(
                timeline,
                timestamp,
                1,
                2
            )
        }
    }
    /**
     * Receives the timeline timestamps produced by user drags on the strip.
     */
    interface TimeChangeListener {
        fun onTimeChanged(time: Long)
    }

    /**
     * Receives the resource id of the pressed panel button.
     */
    interface ButtonClickListener {
        fun onButtonClick(id: Int)
    }

}
