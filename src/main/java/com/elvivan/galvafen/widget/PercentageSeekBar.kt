/*
 * Wraps a seek bar in a frame and floats a percentage label over its thumb while the user drags.
 * The seek bar's own listener calls updateBubble to recompute the label's text and position on
 * each progress change, then forwards the event to the listener the caller registered. The label
 * appears when a touch starts and is hidden 200 ms after it stops. updateBubble also reruns after
 * the first global layout, after a changed layout and after setProgress, because the label's
 * position depends on sizes that exist only once layout has run.
 */
package com.elvivan.galvafen.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.elvivan.galvafen.R

class PercentageSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Register listeners through setOnSeekBarChangeListener below; setting one on seekBar directly
     * replaces the inner listener, and the bubble then stops following progress.
     */
    val seekBar: AppCompatSeekBar
    private val percentageText: TextView
    /**
     * Receives every callback after the bubble has been updated; while null, the events are simply
     * not forwarded.
     */
    private var changeListener: SeekBar.OnSeekBarChangeListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_percentage_seekbar, this, true)
        seekBar = view.findViewById(R.id.seek_bar)
        percentageText = view.findViewById(R.id.tv_percentage)
        
        // The label's y may go as low as -15dp (see updateBubble), so clipping is turned off to
        // let it draw above the frame's top edge.
        clipChildren = false
        clipToPadding = false
        
        // The elevation lifts the label above the seek bar so it draws over the track and thumb.
        percentageText.elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            resources.displayMetrics
        )
        
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateBubble(progress)
                changeListener?.onProgressChanged(seekBar, progress, fromUser)
            }
            
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                percentageText.visibility = View.VISIBLE
                percentageText.elevation = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    resources.displayMetrics
                )
                
                // Deferred so the label's size and the thumb bounds are read after this touch
                // event has been handled.
                post {
                    updateBubble(seekBar?.progress ?: 0)
                    percentageText.invalidate()
                    percentageText.requestLayout()
                }
                
                changeListener?.onStartTrackingTouch(seekBar)
            }
            
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The delay keeps the value readable briefly after release, and any progress
                // change made in that time still moves the label.
                postDelayed({
                    percentageText.visibility = View.GONE
                }, 200)
                
                changeListener?.onStopTrackingTouch(seekBar)
            }
        })
        
        percentageText.visibility = View.GONE
        
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so this positioning runs once, on the first
                // layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateBubble(seekBar.progress)
            }
        })
    }

    fun setMax(max: Int) {
        seekBar.max = max
    }

    fun getMax(): Int = seekBar.max

    /**
     * The bubble is placed in a post so the thumb bounds reflect the new progress before they are
     * read.
     */
    fun setProgress(progress: Int) {
        seekBar.progress = progress
        post {
            updateBubble(progress)
        }
    }

    fun getProgress(): Int = seekBar.progress

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        changeListener = listener
    }

    /**
     * Shows the value as a whole percentage and places the label over the thumb. It returns early
     * when max is 0 or less, which also avoids dividing by zero.
     */
    private fun updateBubble(progress: Int) {
        val max = seekBar.max
        if (max <= 0) return
        
        // toInt truncates: progress 37 of max 200 gives 18.5, shown as 18.
        val percentage = (progress * 100f / max).toInt()
        percentageText.text = percentage.toString()
        // A label that has never been laid out, for example while GONE, has width 0, so it is
        // measured at its natural size to make measuredWidth usable.
        if (percentageText.width == 0) {
            percentageText.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        }
        
        val thumb = seekBar.thumb
        // Thumb bounds are in the seek bar's coordinates, so seekBar.left is added to convert to
        // this frame. Empty bounds, which occur before the thumb is first placed, or any error
        // fall back to computing the centre from progress.
        val thumbX = try {
            val bounds = thumb?.bounds
            if (bounds != null && !bounds.isEmpty) {
                seekBar.left + bounds.centerX().toFloat()
            } else {
                getThumbCenterX(progress, max)
            }
        } catch (e: Exception) {
            getThumbCenterX(progress, max)
        }
        
        val bubbleWidth = percentageText.measuredWidth
        val bubbleHeight = percentageText.measuredHeight
        
        // Before layout these sizes are 0 and no placement is attempted.
        if (bubbleWidth <= 0 || width <= 0 || height <= 0) return
        
        // Centres the label on the thumb and adds 9dp. Example at density 2 with thumbX 300 and
        // bubbleWidth 60: 300 - 30 + 18 = 288.
        val desiredX = thumbX - bubbleWidth / 2f + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, resources.displayMetrics)
        val minX = 0f
        val maxX = width - bubbleWidth.toFloat()
        
        // The label's bottom sits 13dp (8 + 5) above the seek bar's top. Example at density 2 with
        // seekBar.top 40 and bubbleHeight 30: 40 - 30 - 26 = -16, which stays above the floor of
        // -30 set by minY.
        val desiredY = seekBar.top - bubbleHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics) - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
        val minY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -15f, resources.displayMetrics)
        
        // maxX is negative only when the label is wider than the frame. In that case the label is
        // centred instead of clamped.
        if (maxX < minX) {
            percentageText.x = (width - bubbleWidth) / 2f
        } else {
            percentageText.x = desiredX.coerceIn(minX, maxX)
        }
        percentageText.y = desiredY.coerceAtLeast(minY)
        
        // The label is only raised and redrawn while visible, which happens between touch start
        // and the delayed hide.
        if (percentageText.visibility == View.VISIBLE) {
            bringChildToFront(percentageText)
            percentageText.invalidate()
        }
        
        if (percentageText.visibility == View.VISIBLE) {
            percentageText.invalidate()
            percentageText.requestLayout()
            bringChildToFront(percentageText)
        }
    }
    
    /**
     * Estimates the thumb centre from the progress ratio across the padded track and returns it in
     * this frame's coordinates. It returns 0 before the seek bar has a width.
     */
    private fun getThumbCenterX(progress: Int, max: Int): Float {
        val width = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
        if (width <= 0) return 0f
        
        val thumb = seekBar.thumb
        val thumbWidth = thumb?.intrinsicWidth ?: 0
        val thumbOffset = seekBar.thumbOffset
        
        // Example: a width of 500 with 20 padding on each side gives a 460 track; progress 50 of
        // 100 gives 230, then paddingLeft, thumbOffset and half the thumb width are added.
        val progressX = progress.toFloat() / max * width
        val thumbCenterX = seekBar.paddingLeft + progressX + thumbOffset + thumbWidth / 2f
        return seekBar.left + thumbCenterX
    }

    /**
     * A changed layout can move seekBar.left and top, which both placements read, so the bubble is
     * recomputed after this pass finishes.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            post {
                updateBubble(seekBar.progress)
            }
        }
    }
}
