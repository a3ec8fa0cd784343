/*
 * An ImageView that clips its drawing to a rounded rectangle with a separate radius for each
 * corner. Radii come from XML attributes in init or from setCornerRadius. onSizeChanged and
 * setCornerRadius rebuild the path, and onDraw clips to it before the image is drawn. While the
 * view has no positive size the path stays empty and drawing is not clipped.
 */
package com.elvivan.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elvivan.common.R

class ClipCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // 裁剪路径
    private val clipPath = Path()
    // 圆角半径 左上 右上 右下 左下
    private var leftTopRadius: Float = 0f
    private var rightTopRadius: Float = 0f
    private var rightBottomRadius: Float = 0f
    private var leftBottomRadius: Float = 0f
    // 视图矩形区域
    private val clipRect = RectF()

    init {
        // 读取XML自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClipCornerImageView)
        
        // 尝试读取统一圆角半径
        val cornerRadius = typedArray.getDimension(R.styleable.ClipCornerImageView_cciCornerRadius, 0f)
        // A positive unified radius overrides all four per-corner attributes; zero or absent falls
        // back to them, and each of those defaults to 0.
        if (cornerRadius > 0) {
            // 如果设置了统一圆角，应用到所有角
            leftTopRadius = cornerRadius
            rightTopRadius = cornerRadius
            rightBottomRadius = cornerRadius
            leftBottomRadius = cornerRadius
        } else {
            // 使用分别设置的四个角圆角
            leftTopRadius = typedArray.getDimension(R.styleable.ClipCornerImageView_cciLeftTopRadius, 0f)
            rightTopRadius = typedArray.getDimension(R.styleable.ClipCornerImageView_cciRightTopRadius, 0f)
            rightBottomRadius = typedArray.getDimension(R.styleable.ClipCornerImageView_cciRightBottomRadius, 0f)
            leftBottomRadius = typedArray.getDimension(R.styleable.ClipCornerImageView_cciLeftBottomRadius, 0f)
        }
        
        typedArray.recycle()
    }

    /**
     * 更新裁剪路径
     */
    private fun updateClipPath(width: Int, height: Int) {
        clipPath.reset()
        // With zero width or height the path stays empty after reset, so onDraw skips clipping
        // instead of clipping everything away.
        if (width > 0 && height > 0) {
            // 设置裁剪区域
            clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
            
            // 准备四个角的圆角半径
            // Android的addRoundRect需要8个值，每个角两个值(x和y方向)
            val radii = floatArrayOf(
                leftTopRadius, leftTopRadius,        // 左上角
                rightTopRadius, rightTopRadius,      // 右上角
                rightBottomRadius, rightBottomRadius,// 右下角
                leftBottomRadius, leftBottomRadius   // 左下角
            )
            
            // 创建圆角矩形路径
            clipPath.addRoundRect(clipRect, radii, Path.Direction.CW)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // 在绘制前应用裁剪
        if (!clipPath.isEmpty) {
            // Clipping must happen before super.onDraw so that the image content is drawn inside
            // the rounded shape.
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path depends on the view size, so it is rebuilt whenever the size changes.
        updateClipPath(w, h)
    }

    /**
     * 设置统一的圆角半径
     */
    fun setCornerRadius(radius: Float) {
        leftTopRadius = radius
        rightTopRadius = radius
        rightBottomRadius = radius
        leftBottomRadius = radius
        // Before layout, width and height are 0 and the path stays empty; the later onSizeChanged
        // call rebuilds it with the new radii.
        updateClipPath(width, height)
        invalidate()
    }
}
