/*
 * Draws a circular progress ring: a full background circle with a progress arc on top. Stroke
 * widths, colors and the starting progress are read from XML attributes once in init and can be
 * changed later through the setters. onMeasure computes the square drawing rect and the optional
 * gradient, and onDraw dereferences that rect, so drawing needs a prior measure pass. The progress
 * setter redraws at once, while animateProgress eases from the current value to a target with
 * overshoot.
 */
package com.elvivan.tici.ve.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.elvivan.tici.R

class ExportProgressBar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  private var backPaint: Paint? = null
  private var progressPaint: Paint? = null

  private var progressRect: RectF? = null
  private var currentProgress: Int = 0
  /**
   * The setter stores the value first and then calls animateProgress with zero duration, which
   * only invalidates. To animate, call animateProgress directly, because after this setter the
   * start and end values would already be equal.
   */
  var progress: Int
    get() = currentProgress
    set(value) {
      currentProgress = value
      animateProgress(value, 0)
    }

  private var progressColors: IntArray? = null

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExportProgressBar)

    backPaint = Paint().apply {
      style = Paint.Style.STROKE
      strokeCap = Paint.Cap.ROUND
      isAntiAlias = true
      isDither = true
      strokeWidth = typedArray.getDimension(R.styleable.ExportProgressBar_back_width, 5f)
      color = typedArray.getColor(R.styleable.ExportProgressBar_back_color, 0xFFCCCCCC.toInt())
    }

    progressPaint = Paint().apply {
      style = Paint.Style.STROKE
      strokeCap = Paint.Cap.ROUND
      isAntiAlias = true
      isDither = true
      strokeWidth = typedArray.getDimension(R.styleable.ExportProgressBar_progress_width, 10f)
      color = typedArray.getColor(R.styleable.ExportProgressBar_progress_color, 0xFF0000FF.toInt())
    }

    // -1 marks an unset color, but -1 is also opaque white, so a white start or end color leaves
    // progressColors null and the flat progress color is used.
    val startColor = typedArray.getColor(R.styleable.ExportProgressBar_progress_start_color, -1)
    val endColor = typedArray.getColor(R.styleable.ExportProgressBar_progress_end_color, -1)

    if (startColor != -1 && endColor != -1) {
      progressColors = intArrayOf(startColor, endColor)
    }

    currentProgress = typedArray.getInteger(R.styleable.ExportProgressBar_progress, 0)
    typedArray.recycle()
  }

  fun animateProgress(target: Int, duration: Long) {
    if (duration > 0) {
      val animator = ValueAnimator.ofInt(currentProgress, target)
      // Each frame overwrites currentProgress, so reads during the animation return the animated
      // value. The overshoot can briefly carry it past the target.
      animator.addUpdateListener { currentProgress = it.animatedValue as Int; invalidate() }
      animator.interpolator = OvershootInterpolator()
      animator.duration = duration
      animator.start()
    } else invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawArc(progressRect!!, 0f, 360f, false, backPaint!!)
    // The arc starts at 275 degrees and its sweep uses integer math, e.g. progress 50 gives 180
    // degrees and progress 33 gives 118.
    canvas.drawArc(progressRect!!, 275f, (progress * 360 / 100).toFloat(), false, progressPaint!!)
  }

  @SuppressLint("DrawAllocation")
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val contentWidth = measuredWidth - paddingLeft - paddingRight
    val contentHeight = measuredHeight - paddingTop - paddingBottom
    val size = (if (contentWidth > contentHeight) contentHeight else contentWidth).toFloat()
    val maxPaint = if (backPaint!!.strokeWidth > progressPaint!!.strokeWidth) backPaint else progressPaint
    // The rect is inset by half of the wider stroke on each side so the stroke fits. For example,
    // content 100x80 with a stroke of 10 gives size 80, left = paddingLeft + 15 and a 70-wide
    // rect, whose stroke then spans 10 to 90.
    val left = paddingLeft + (contentWidth - size + maxPaint!!.strokeWidth) / 2f
    val top = paddingTop + (contentHeight - size + maxPaint.strokeWidth) / 2f
    progressRect = RectF(left, top, (left + size - maxPaint.strokeWidth), (top + size - maxPaint.strokeWidth))
    if (progressColors != null && progressColors!!.size > 1) {
      // The gradient runs vertically from y 0 to the measured width and mirrors beyond that.
      progressPaint!!.shader = LinearGradient(0f, 0f, 0f, measuredWidth.toFloat(), progressColors!!, null, Shader.TileMode.MIRROR)
    }
  }

  /**
   * ------------------------------------------------
   * 外界调用相关方法
   */
  fun setBackColor(@ColorRes color: Int) {
    backPaint?.color = ContextCompat.getColor(context, color)
    invalidate()
  }

  /**
   * Changing the stroke width neither redraws nor moves the rect, which keeps its old inset until
   * the next onMeasure.
   */
  fun setBackWidth(width: Float) {
    backPaint?.strokeWidth = width
  }

  fun setProgressColor(@ColorRes color: Int) {
    progressPaint?.color = ContextCompat.getColor(context, color)
    invalidate()
  }

  fun setProgColor(@ColorRes colorArray: IntArray) {
    if (colorArray.size < 2) {
      return
    }
    progressColors = IntArray(colorArray.size)
    colorArray.forEachIndexed { index, color ->
      progressColors!![index] = ContextCompat.getColor(context, color)
    }

    // The gradient is built from measuredWidth at call time, and onMeasure rebuilds it for the
    // current size because progressColors is now set.
    progressPaint?.shader = LinearGradient(0f, 0f, 0f, measuredWidth.toFloat(), progressColors!!, null, Shader.TileMode.MIRROR)
    invalidate()
  }

  fun setProgressWidth(width: Float) {
    progressPaint?.strokeWidth = width
  }
}
