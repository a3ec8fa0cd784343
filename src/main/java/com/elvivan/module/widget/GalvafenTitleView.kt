/*
 * A title bar that inflates its layout into itself and applies an optional title attribute. By
 * default the back icon finishes the host Activity; setBackListener replaces that behaviour and
 * setText overrides the title.
 */
package com.elvivan.module.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivan.common.R
import com.elvivan.common.databinding.LayoutGalvafenTitleBinding

class GalvafenTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        LayoutGalvafenTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GalvafenTitleView)
        // The title is set only when the attribute is present; otherwise the layout's own text
        // remains.
        if(ta.hasValue(R.styleable.GalvafenTitleView_hl_title)) {
            binding.tvTitle.text = (ta.getString(R.styleable.GalvafenTitleView_hl_title))
        }
        ta.recycle()
        // 默认返回：宿主为 Activity 时关闭页面
        binding.ivBack.setOnClickListener {
            // If the context is not an Activity, such as a wrapped context, the default click does
            // nothing.
            if (context is Activity) {
                context.finish()
            }
        }
    }

    fun setBackListener(listener: OnClickListener) {
        // This replaces the default finish behaviour entirely rather than adding to it.
        binding.ivBack.setOnClickListener(listener)
    }

    fun setText(text: String) {
        binding.tvTitle.text = text
    }
}
