/*
 * Provides a horizontal range selector for trimming audio. The user drags the left handle, the
 * right handle or the whole selection across a track, and the view turns pixel positions into in
 * and out times scaled to maxDuration. On ACTION_DOWN, hitTest picks a drag mode. Each ACTION_MOVE
 * then passes a raw-x delta to moveLeft, moveRight or moveCenter, which clamp leftPosition and
 * rightPosition. After that, the handle, tint and time-label layout params are rewritten and the
 * listener is notified. Positions are pixels from this view's left edge, and rightPosition
 * includes both handle widths, so cutLayoutWidth must be set before any drag.
 */
package com.elvivan.galvafen.ve.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.caption.util.TimeFormatUtil
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.LayoutMusicCutBinding

class MusicCutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Bound once in init to the inflated layout_music_cut children; every position update writes
     * to these child views' layout params.
     */
    private lateinit var binding: LayoutMusicCutBinding
    private var leftHandleWidth = 0
    private var rightHandleWidth = 0
    /**
     * Sum of both handle widths; it is subtracted from rightPosition when converting to time,
     * because the right edge sits past both handles.
     */
    private var handlesWidth = 0
    private var indicatorWidth = 0
    private var pixelsPerUnit //每百万时长单位对应的像素
            = 0
    private var minWidth //最短滑动区域对应的像素
            = 0
    private var lastTouchX //上次触摸点的x坐标
            = 0
    private var leftPosition //滑块左侧位置
            = 0
    private var rightPosition //滑块右侧位置
            = 0
    private var selectionWidth = 0 //滑块宽度

    /**
     * Holds one of the MODE_ constants after ACTION_DOWN; the initial -1 matches no branch of the
     * move handling.
     */
    private var touchMode //拖动滑块的模式
            = -1
    /**
     * Raw pixels added to a handle's width in hitTest, so a touch slightly inside the selection
     * still grabs that handle.
     */
    private var hitSlop = 24 //手柄外额外的触摸范围
    var inPoint: Long = 0 //入点时间
    var outPoint: Long = 0 //出点时间
    var minDuration: Long = 0 //允许设置的最小区段
    /**
     * Pixel offset from the dp_10 dimension; the time labels are shifted outward by this amount
     * but never past the view's edges.
     */
    private var minGap = 0

    private var timelineWidth = 0 //刻度尺控件赛道宽度
    var cutLayoutWidth = 0 //控件自身的宽度
        set(value) {
            field = value
            // timelineWidth is only recomputed here, so a later change to handlesWidth (for
            // example from setRightHandleVisible) takes effect only once cutLayoutWidth is set
            // again.
            timelineWidth = value - handlesWidth //根据控件自身的宽度, 减去两侧滑动手柄的宽度, 就是时间线的宽度
        }
    var maxDuration //最长持续时间
            : Long = 0
        set(value) {
            field = value
            outPoint = value //初始化出点的持续时间为最大时长(整段作为一个区段)
            // Long integer division happens before the multiply: maxDuration 250000 gives 4 *
            // timelineWidth.
            pixelsPerUnit = (1000000 / value * timelineWidth).toInt()
        }

    //滑块区段是否允许移动
    var canTouchCenterMove = true
    private var listener: OnSeekBarChangedListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.layout_music_cut, this)
        binding = LayoutMusicCutBinding.bind(v)

        leftHandleWidth = binding.leftHandle.layoutParams.width
        rightHandleWidth = binding.rightHandle.layoutParams.width
        handlesWidth = leftHandleWidth + rightHandleWidth
        indicatorWidth = binding.indicatorView.layoutParams.width
        minGap = context.resources.getDimensionPixelOffset(com.chad.library.R.dimen.dp_10)
    }


    /**
     * move the right position handler.
     * @param dx the distance to move
     */
    private fun moveRight(dx: Int) {

        // set the minimum cut length.
        val minSize = Math.floor((minDuration / maxDuration.toFloat()) * timelineWidth + 0.5).toInt()
        // minSize is the minimum duration expressed in timeline pixels, e.g. minDuration 5000,
        // maxDuration 60000, timelineWidth 600 gives 50.
        minWidth = minSize

        rightPosition += dx

        // if size to scroll ahead more than the control size, then limit
        // the scroll.
        if (rightPosition > cutLayoutWidth) {
            rightPosition = cutLayoutWidth
        }

        // The minimum-length check runs after the edge clamp, so when both conflict the selection
        // keeps its minimum size even if rightPosition ends up past cutLayoutWidth.
        if (rightPosition - leftPosition - handlesWidth < minSize) {
            rightPosition = leftPosition + minSize + handlesWidth
        }
    }


    /**
     * move the left position handler.
     * @param dx the distance to move
     */
    private fun moveLeft(dx: Int) {
        // set the minimum cut length.
        val minSize = Math.floor((minDuration / maxDuration.toFloat()) * timelineWidth + 0.5).toInt()
        minWidth = minSize

        leftPosition += dx

        // keep the handle inside the control.
        if (leftPosition < 0) {
            leftPosition = 0
        }

        // The same ordering as moveRight applies: the minimum size wins over the clamp at 0, so
        // leftPosition can go negative when the selection is pushed against the left edge.
        if (rightPosition - leftPosition - handlesWidth < minSize) {
            leftPosition = rightPosition - handlesWidth - minSize
        }
    }

    /**
     * move the middle handler
     * @param dx the distance to move
     */
    private fun moveCenter(dx: Int) {
        leftPosition += dx
        // Captured after the shift, so this is the new left edge; the selection keeps
        // selectionWidth when it is pinned to either end.
        val oldLeft = leftPosition
        rightPosition += dx

        if (oldLeft <= 0) {
            leftPosition = 0
            rightPosition = 0 + selectionWidth
        }
        // Checked after the left pin, so a selection wider than the view ends pinned to the right
        // edge.
        if (rightPosition > cutLayoutWidth) {
            rightPosition = cutLayoutWidth
            leftPosition = cutLayoutWidth - selectionWidth
        }
    }


    /**
     * Takes x relative to this view and returns the drag mode. A touch within leftHandleWidth +
     * hitSlop of the selection's left edge is MODE_LEFT; with left 100, width 30 and slop 24, x in
     * (100, 154) qualifies. Left is tested first and so wins when a narrow selection makes the
     * zones overlap. Any touch outside the selection is MODE_CENTER.
     */
    private fun hitTest(x: Float): Int {
        val l = binding.handleLayout.left
        val r = binding.handleLayout.right

        val rx = x - l

        if (rx < leftHandleWidth + hitSlop && rx > 0) {
            return MODE_LEFT
        }
        if (r - x < rightHandleWidth + hitSlop && r - x > 0) {
            return MODE_RIGHT
        }

        return MODE_CENTER
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Dragging is ignored, though the event is still consumed, when no range is left to
        // choose: the minimum is not below the maximum, or both format to the same rounded time.
        if ((TimeFormatUtil.formatRoundedMillis(minDuration)
                    == TimeFormatUtil.formatRoundedMillis(maxDuration))
            || minDuration >= maxDuration
        ) {
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Positions are re-read from the laid-out selection on each press, so move deltas
                // always start from what is on screen.
                leftPosition = (binding.handleLayout.left).toInt()
                rightPosition = (binding.handleLayout.right).toInt()
                // rawX is screen-relative, so deltas stay correct while the view's own children
                // are moved under the finger.
                lastTouchX = event.rawX.toInt()
                touchMode = hitTest(event.x)
            }

            MotionEvent.ACTION_UP -> {
                // isTouchLeft is true only for a left-handle drag; center and right drags both
                // report false.
                listener?.onSeekFinished(touchMode == MODE_LEFT, inPoint, outPoint)
            }

            MotionEvent.ACTION_MOVE -> {
                var x = event.rawX.toInt()
                val dx = x - lastTouchX
                lastTouchX = x
                when (touchMode) {
                    MODE_LEFT -> {
                        moveLeft(dx)
                        val params = binding.handleLayout.layoutParams as LayoutParams
                        // Both width and margins are set so the RelativeLayout places the
                        // selection exactly between leftPosition and rightPosition.
                        params.width = rightPosition - leftPosition
                        params.setMargins(
                            leftPosition,
                            0,
                            cutLayoutWidth - rightPosition,
                            0
                        )
                        binding.handleLayout.layoutParams = params

                        var progressTintParams = binding.musicProgressViewTint.layoutParams as LayoutParams
                        progressTintParams.leftMargin = leftPosition
                        binding.musicProgressViewTint.layoutParams = progressTintParams

                        var timeHandleParams =
                            binding.timeHandleLayout.layoutParams as LayoutParams
                        // The label sits minGap left of the handle; within minGap of the edge it
                        // stays at 0 so it is not clipped.
                        if (leftPosition > minGap) {
                            timeHandleParams.leftMargin = leftPosition - minGap
                        } else {
                            timeHandleParams.leftMargin = 0
                        }
                        binding.timeHandleLayout.layoutParams = timeHandleParams

                        // Rounds the left edge to the nearest time unit: leftPosition 150,
                        // timelineWidth 600, maxDuration 60000 gives 15000.
                        val inFrame = Math.floor(
                            (leftPosition.toFloat()
                                    / timelineWidth
                                    * maxDuration) + 0.5
                        ).toLong()
                        binding.leftHandleTime.text =
                            TimeFormatUtil.formatRoundedMillis(inFrame)
                        inPoint = inFrame

                        listener?.onLeftChanged(inPoint)
                    }

                    MODE_RIGHT -> {
                        moveRight(dx)
                        val params = binding.handleLayout.layoutParams as LayoutParams
                        params.width = rightPosition - leftPosition
                        params.setMargins(
                            leftPosition,
                            0,
                            cutLayoutWidth - rightPosition,
                            0
                        )
                        binding.handleLayout.layoutParams = params


                        var progressTintParams = binding.musicProgressViewTint.layoutParams as LayoutParams
                        progressTintParams.rightMargin = cutLayoutWidth - rightPosition
                        binding.musicProgressViewTint.layoutParams = progressTintParams

                        var timeHandleParams =
                            binding.timeHandleLayout.layoutParams as LayoutParams
                        // Mirrors the left-label rule, measured from the right edge of the view.
                        if (cutLayoutWidth - rightPosition > minGap) {
                            timeHandleParams.rightMargin = cutLayoutWidth - rightPosition - minGap
                        } else {
                            timeHandleParams.rightMargin = 0
                        }
                        binding.timeHandleLayout.layoutParams = timeHandleParams


                        // The handle widths are removed first: rightPosition 660, handlesWidth 60,
                        // timelineWidth 600, maxDuration 60000 gives 60000.
                        val outFrame = Math.floor(
                            ((rightPosition - handlesWidth).toFloat()
                                    / timelineWidth
                                    * maxDuration) + 0.5
                        ).toLong()
                        binding.rightHandleTime.text =
                            TimeFormatUtil.formatRoundedMillis(outFrame)
                        outPoint = outFrame

                        listener?.onRightChanged(outPoint)
                    }

                    MODE_CENTER -> {
                        // With center moves disabled the event is consumed and no listener call is
                        // made.
                        if (!canTouchCenterMove) {
                            return true
                        }
                        // The current laid-out width is what moveCenter keeps constant when it
                        // pins the selection to an edge.
                        selectionWidth = binding.handleLayout.width
                        moveCenter(dx)
                        val params = binding.handleLayout.layoutParams as LayoutParams
                        // Only margins change here, because a center drag keeps the selection's
                        // width.
                        params.setMargins(
                            leftPosition,
                            0,
                            cutLayoutWidth - rightPosition,
                            0
                        )
                        binding.handleLayout.layoutParams = params

                        // A center move updates both points and the time labels.
                        inPoint = Math.floor(
                            (leftPosition.toFloat()
                                    / timelineWidth
                                    * maxDuration) + 0.5
                        ).toLong()

                        val outFrame = Math.floor(
                            ((rightPosition - handlesWidth).toFloat()
                                    / timelineWidth
                                    * maxDuration) + 0.5
                        ).toLong()
                        outPoint = outFrame
                        binding.leftHandleTime.text =
                            TimeFormatUtil.formatRoundedMillis(inPoint)
                        binding.rightHandleTime.text =
                            TimeFormatUtil.formatRoundedMillis(outPoint)

                        listener?.onCenterChanged(inPoint, outPoint)
                    }
                }
            }
        }

        return true
    }

    /**
     * Returns the selection to the whole track, without calling the listener.
     */
    fun resetSelection() {
        rightPosition = cutLayoutWidth
        leftPosition = 0
        val layoutParams = binding.handleLayout.layoutParams as LayoutParams
        layoutParams.width = rightPosition - leftPosition
        layoutParams.setMargins(leftPosition, 0, cutLayoutWidth - rightPosition, 0)
        binding.handleLayout.layoutParams = layoutParams
        // The selection, labels, inPoint and outPoint are all reset to the full range.
        inPoint = 0
        outPoint = maxDuration
        // The left label is a fixed string rather than a formatted zero.
        binding.leftHandleTime.text = "00:00"
        binding.rightHandleTime.text = TimeFormatUtil.formatRoundedMillis(maxDuration)
    }

    fun setIndicator(currentPosition: Long) {
        // Maps a playback time onto the timeline, then offsets it by the left handle so time 0
        // lines up with that handle's inner edge: 30000 of 60000 on a 600px timeline gives 300 +
        // leftHandleWidth.
        val endPosition = currentPosition.toDouble() / maxDuration * timelineWidth
        var params = binding.indicatorView.layoutParams as LayoutParams
        params.width = indicatorWidth
        params.leftMargin = endPosition.toInt() + leftHandleWidth
        binding.indicatorView.layoutParams = params
    }

    fun setOnSeekBarChangedListener(listener: OnSeekBarChangedListener?) {
        this.listener = listener
    }

    /**
     * show right handle
     *
     * @param show true to show or false to hide it
     */
    fun setRightHandleVisible(show: Boolean) {
        // INVISIBLE keeps the handle's layout space, but a hidden handle counts as zero width in
        // the time arithmetic.
        var rightHandleWidth = if (show) {
            binding.rightHandle.visibility = View.VISIBLE
            binding.rightHandle.layoutParams.width
        } else {
            binding.rightHandle.visibility = View.INVISIBLE
            0
        }
        this.rightHandleWidth = rightHandleWidth
        this.handlesWidth = leftHandleWidth + rightHandleWidth

    }

    /**
     * The time values passed to the callbacks are in the same units as maxDuration, derived from
     * pixel positions as in onTouchEvent.
     */
    interface OnSeekBarChangedListener {
        //左边手柄移动后回调
        fun onLeftChanged(mPointInFrame: Long)

        //右侧手柄移动后回调
        fun onRightChanged(mPointOutFrame: Long)

        //滑块移动后回调
        fun onCenterChanged(mPointInFrame: Long, mPointOutFrame: Long)

        //触点离开控件后回调
        fun onSeekFinished(isTouchLeft: Boolean, mPointInFrame: Long, mPointOutFrame: Long)
    }


    /**
     * Touch modes stored in touchMode, chosen by hitTest.
     */
    companion object {
        const val MODE_LEFT = 1
        const val MODE_CENTER = 2
        const val MODE_RIGHT = 3
    }
}
