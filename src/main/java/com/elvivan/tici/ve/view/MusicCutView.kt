/*
 * Maps a time range of a track onto a horizontal bar, where a handle layout spans from the left
 * handle to the right handle, and lets the user drag either handle or the whole range. Times and
 * pixel positions are converted through maxDuration and timelineWidth, which is the bar width
 * minus both handle widths. Because of that, setMaxDuration and setCutLayoutWidth must run before
 * refreshView or any touch. refreshView lays out the range from inPoint and outPoint. Touches move
 * the pixel positions by screen-coordinate deltas, convert them back to times and report them
 * through OnSeekBarChangedListener while moving and when the finger lifts.
 */
package com.elvivan.tici.ve.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import app.caption.util.TimeFormatUtil
import com.elvivan.tici.databinding.LayoutMusicCutBinding

/**
 * Trim bar of a music track: a left and a right handle select the part [inPoint, outPoint] of a
 * track of maxDuration (all times in microseconds); an indicator shows the playing position.
 * The owner sets the width (setCutLayoutWidth) before the duration, then calls refreshView.
 */
class MusicCutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutMusicCutBinding =
        LayoutMusicCutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Handle widths come from the layout parameters. MATCH_PARENT and WRAP_CONTENT are negative,
     * so they become 0.
     */
    private var leftHandleWidth = binding.leftHandle.layoutParams?.width?.coerceAtLeast(0) ?: 0
    private var rightHandleWidth = binding.rightHandle.layoutParams?.width?.coerceAtLeast(0) ?: 0
    private var handlesWidth = leftHandleWidth + rightHandleWidth
    private val indicatorWidth = binding.indicatorView.layoutParams?.width?.coerceAtLeast(0) ?: 0
    private var lastTouchX = 0
    /**
     * leftPosition and rightPosition are the left and right edges of the handle layout, in pixels
     * from the bar's left. The chosen part of the timeline runs from leftPosition to rightPosition
     * - handlesWidth.
     */
    private var leftPosition = 0
    private var rightPosition = 0
    /**
     * -1 means no touch is in progress; otherwise it holds one of the MODE_ constants returned by
     * hitTest.
     */
    private var touchMode = -1
    /**
     * Extra pixels beside each handle that still grab it.
     */
    private val hitSlop = 24

    private var inPoint = 0L
    private var outPoint = 0L
    private var minDuration = 0L
    private var maxDuration = 0L
    private var cutLayoutWidth = 0
    private var timelineWidth = 0
    private var canTouchCenterMove = true
    private var listener: OnSeekBarChangedListener? = null

    fun setMinDuration(minDuration: Long) {
        this.minDuration = minDuration
    }

    fun setMaxDuration(maxDuration: Long) {
        this.maxDuration = maxDuration
        // Resets the out point to the full length, so a custom out point has to be set after this
        // call.
        outPoint = maxDuration
    }

    /** The width of the whole bar in pixels; the timeline is that minus both handles. */
    fun setCutLayoutWidth(width: Int) {
        cutLayoutWidth = width
        // Example: with two 40 px handles and a 580 px bar, 500 px remain for the timeline.
        timelineWidth = width - handlesWidth
    }

    fun setCanTouchCenterMove(canMove: Boolean) {
        canTouchCenterMove = canMove
    }

    fun setInPoint(inPoint: Long) {
        this.inPoint = inPoint
    }

    fun setOutPoint(outPoint: Long) {
        this.outPoint = outPoint
    }

    fun getInPoint(): Long = inPoint

    fun getOutPoint(): Long = outPoint

    fun setOnSeekBarChangedListener(listener: OnSeekBarChangedListener?) {
        this.listener = listener
    }

    fun setRightHandleVisible(show: Boolean) {
        // A hidden right handle still takes its layout space, but it counts as zero width here, so
        // the timeline widens by the handle's width.
        rightHandleWidth = if (show) {
            binding.rightHandle.visibility = View.VISIBLE
            binding.rightHandle.layoutParams?.width?.coerceAtLeast(0) ?: 0
        } else {
            binding.rightHandle.visibility = View.INVISIBLE
            0
        }
        handlesWidth = leftHandleWidth + rightHandleWidth
        timelineWidth = cutLayoutWidth - handlesWidth
    }

    /**
     * Rounds to the nearest pixel. Example: 2,000,000 µs of a 10,000,000 µs track on a 500 px
     * timeline is 100 px. With a non-positive duration every time maps to 0.
     */
    private fun timeToPosition(timeUs: Long): Int =
        if (maxDuration <= 0) 0 else Math.floor(timeUs.toDouble() / maxDuration * timelineWidth + 0.5).toInt()

    /**
     * Reverse of timeToPosition. Example: 100 px of 500 px on a 10,000,000 µs track gives
     * 2,000,000 µs. With no timeline width every position is time 0.
     */
    private fun positionToTime(position: Int): Long =
        if (timelineWidth <= 0) 0 else Math.floor(position.toDouble() / timelineWidth * maxDuration + 0.5).toLong()

    /** Lays the handles out for the current in and out points and shows their times. */
    fun refreshView() {
        leftPosition = timeToPosition(inPoint)
        // Both handles lie inside the handle layout, so its right edge sits handlesWidth past the
        // out point's timeline position. Example: a full 10 s track on 500 px with two 40 px
        // handles ends at 580.
        rightPosition = timeToPosition(outPoint) + handlesWidth
        applySelection()
        binding.leftHandleTime.text = TimeFormatUtil.formatRoundedMillis(inPoint)
        binding.rightHandleTime.text = TimeFormatUtil.formatRoundedMillis(outPoint)
        // Each refresh puts the indicator back at the in point.
        setIndicator(inPoint)
    }

    private fun applySelection() {
        val params = binding.handleLayout.layoutParams as LayoutParams
        // The right margin is the space left after rightPosition, so the two margins plus the
        // width fill cutLayoutWidth.
        params.width = rightPosition - leftPosition
        params.setMargins(leftPosition, 0, cutLayoutWidth - rightPosition, 0)
        binding.handleLayout.layoutParams = params
    }

    /** Moves the playing-position indicator to the given time. */
    fun setIndicator(currentPosition: Long) {
        val params = binding.indicatorView.layoutParams as LayoutParams
        params.width = indicatorWidth
        // The timeline starts after the left handle, so the indicator is offset by that handle's
        // width.
        params.leftMargin = timeToPosition(currentPosition) + leftHandleWidth
        binding.indicatorView.layoutParams = params
        // The listener hears about every indicator move, including the one made by refreshView.
        listener?.onIndicatorMoved(currentPosition)
    }

    /**
     * Shortest allowed part in pixels. Example: 3 s of a 10 s track on 500 px is 150 px.
     */
    private fun minSelectionWidth(): Int =
        if (maxDuration <= 0) 0 else Math.floor(minDuration / maxDuration.toFloat() * timelineWidth + 0.5).toInt()

    private fun hitTest(x: Float): Int {
        // x is in this view's coordinates, like the handle layout's left and right. The left test
        // runs first, so it wins where both zones overlap on a narrow selection. Any other touch
        // drags the whole range.
        val rx = x - binding.handleLayout.left
        if (rx > 0 && rx < leftHandleWidth + hitSlop) return MODE_LEFT
        val fromRight = binding.handleLayout.right - x
        if (fromRight > 0 && fromRight < rightHandleWidth + hitSlop) return MODE_RIGHT
        return MODE_CENTER
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Nothing can be trimmed when the track is no longer than the shortest allowed part.
        if (minDuration >= maxDuration) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Edges are reread from the laid-out handle layout at each down, so the drag
                // starts from what is shown.
                leftPosition = binding.handleLayout.left
                rightPosition = binding.handleLayout.right
                // Deltas are taken from the raw screen X of consecutive events.
                lastTouchX = event.rawX.toInt()
                touchMode = hitTest(event.x)
                listener?.onTouchStart()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX.toInt()
                val dx = x - lastTouchX
                lastTouchX = x
                val minSize = minSelectionWidth()
                when (touchMode) {
                    MODE_LEFT -> {
                        // The left edge stops at 0. If the part becomes shorter than minSize, the
                        // edge is pushed back. Example: with right edge 580, handles 80 and
                        // minSize 150, leftPosition cannot pass 350.
                        leftPosition = (leftPosition + dx).coerceAtLeast(0)
                        if (rightPosition - leftPosition - handlesWidth < minSize) {
                            leftPosition = rightPosition - handlesWidth - minSize
                        }
                        inPoint = positionToTime(leftPosition)
                        binding.leftHandleTime.text = TimeFormatUtil.formatRoundedMillis(inPoint)
                    }
                    MODE_RIGHT -> {
                        // Same as the left case, mirrored: the edge stops at the bar's end and
                        // keeps the part at least minSize wide.
                        rightPosition = (rightPosition + dx).coerceAtMost(cutLayoutWidth)
                        if (rightPosition - leftPosition - handlesWidth < minSize) {
                            rightPosition = leftPosition + minSize + handlesWidth
                        }
                        // The out point is read at the inner end of the part, handlesWidth before
                        // the right edge.
                        outPoint = positionToTime(rightPosition - handlesWidth)
                        binding.rightHandleTime.text = TimeFormatUtil.formatRoundedMillis(outPoint)
                    }
                    MODE_CENTER -> {
                        // With centre moves off, a center drag changes nothing and sends no range
                        // update.
                        if (!canTouchCenterMove) return true
                        val width = rightPosition - leftPosition
                        // The width is kept and the left edge is clamped so the whole range stays
                        // inside the bar. A range wider than the bar is pinned at 0.
                        leftPosition = (leftPosition + dx).coerceIn(0, (cutLayoutWidth - width).coerceAtLeast(0))
                        rightPosition = leftPosition + width
                        inPoint = positionToTime(leftPosition)
                        outPoint = positionToTime(rightPosition - handlesWidth)
                        binding.leftHandleTime.text = TimeFormatUtil.formatRoundedMillis(inPoint)
                        binding.rightHandleTime.text = TimeFormatUtil.formatRoundedMillis(outPoint)
                    }
                }
                // The layout and onCutRangeChanging follow each move that gets this far, even when
                // clamping left the edges where they were.
                applySelection()
                listener?.onCutRangeChanging(inPoint, outPoint)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.onTouchEnd()
                // onCutRangeChanged is skipped only for a center touch while centre moves are off.
                // The seek to the in point follows every touch.
                val fromHandle = touchMode == MODE_LEFT || touchMode == MODE_RIGHT
                if (fromHandle || canTouchCenterMove) {
                    listener?.onCutRangeChanged(fromHandle, inPoint, outPoint)
                }
                listener?.onSeekTo(inPoint)
                touchMode = -1
            }
        }
        return true
    }

    interface OnSeekBarChangedListener {
        /** The playing position should go to this time. */
        fun onSeekTo(time: Long)

        /** A drag ended; fromHandle is true when a handle (not the whole part) was moved. */
        fun onCutRangeChanged(fromHandle: Boolean, inTimeUs: Long, outTimeUs: Long)

        fun onTouchStart()

        fun onTouchEnd()

        /** The part is being dragged. */
        fun onCutRangeChanging(inTimeUs: Long, outTimeUs: Long)

        fun onIndicatorMoved(timeUs: Long)
    }

    companion object {
        const val MODE_LEFT = 1
        const val MODE_CENTER = 2
        const val MODE_RIGHT = 3
    }
}
