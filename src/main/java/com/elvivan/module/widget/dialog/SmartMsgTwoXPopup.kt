/*
 * Shows a centered dialog with a title, a message and two buttons, with the texts passed in at
 * construction. The constructor only stores the texts, and onCreate writes them into the bound
 * views. Button clicks go to an optional listener: the left view fires onConfirm and the right
 * view fires onCancel. Custom button colors can be turned on with setUseCustomColors either before
 * the dialog is created, which defers them to onCreate, or after, which applies them at once.
 */
package com.elvivan.module.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.elvivan.common.databinding.XpopupSmartMsgBinding
import com.elvivan.lib_screenmatch_res.R
import com.lxj.xpopup.core.CenterPopupView

class SmartMsgTwoXPopup(
    context: Context,
    titleStr: String,
    btnLeft: String,
    btnRight: String,
    contentStr: String
) : CenterPopupView(context) {
    /**
     * Callbacks for the two buttons. When no listener is set, clicks do nothing.
     */
    interface SmartMsgTwoListener {
        fun onConfirm()
        fun onCancel()
    }

    private var title = ""
    private var leftButtonText = ""
    private var rightButtonText = ""
    private var content = ""
    private var listener: SmartMsgTwoListener? = null
    private var binding: XpopupSmartMsgBinding? = null
    /**
     * This flag is kept so that a setUseCustomColors call made before the views exist still takes
     * effect in onCreate.
     */
    private var useCustomColors = false

    init {
        this.title = titleStr
        leftButtonText = btnLeft
        rightButtonText = btnRight
        this.content = contentStr
    }

    /**
     * Wired to the right-hand view in onCreate, and it forwards onCancel.
     */
    private fun onLeftClick(view: View){
        listener?.onCancel()
    }

    /**
     * Wired to the left-hand view in onCreate, and it forwards onConfirm.
     */
    private fun onRightClick(view: View){
        listener?.onConfirm()
    }

    /**
     * Does nothing until onCreate has bound the views. Each call builds new drawables that replace
     * the buttons' backgrounds: the left button gets white with dark text, and the right gets blue
     * with white text.
     */
    fun applyButtonStyles() {
        if (binding == null) return
        // The dimension is resolved to pixels for the current density and applied to all four
        // corners.
        val cornerRadius = context.resources.getDimension(R.dimen.dp_8) // 8dp圆角
        // 颜色定义
        val primaryBlue = Color.parseColor("#41B5FF") // 淡蓝色
        val white = Color.parseColor("#FFFFFFFF") // 白色
        val darkText = Color.parseColor("#FF3F484F") // 深色文字
        // 左按钮（白色背景）
        val leftShape = GradientDrawable().apply {
            setCornerRadius(cornerRadius)
            setColor(white)
        }
        binding!!.txtLeft.background = leftShape
        binding!!.txtLeft.setTextColor(darkText)
        // 右按钮（淡蓝色背景）
        val rightShape = GradientDrawable().apply {
            setCornerRadius(cornerRadius)
            setColor(primaryBlue)
        }
        binding!!.txtRight.background = rightShape
        binding!!.txtRight.setTextColor(white)
    }

    // 提供方法来设置是否使用自定义颜色
    fun setUseCustomColors(use: Boolean = true): SmartMsgTwoXPopup {
        useCustomColors = use
        if (binding != null && use) {
            applyButtonStyles()
        }
        return this
    }

    override fun getImplLayoutId(): Int {
        return com.elvivan.common.R.layout.xpopup_smart_msg_two
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupSmartMsgBinding.bind(popupImplView)
        if (binding == null) return
        binding!!.txtTitle.text = title
        binding!!.txtLeft.text = leftButtonText
        binding!!.txtRight.text = rightButtonText
        binding!!.txtContent.text = content
        // 应用自定义样式（如果启用）
        if (useCustomColors) {
            applyButtonStyles()
        }

        // Left view → onRightClick → onConfirm, and right view → onLeftClick → onCancel.
        binding!!.txtLeft.setOnClickListener { onRightClick(it) }
        binding!!.txtRight.setOnClickListener { onLeftClick(it) }
    }

    /**
     * The listener field is read at click time, so setting or replacing it after the dialog is
     * shown still takes effect.
     */
    fun setListener(listener: SmartMsgTwoListener) {
        this.listener = listener
    }

    public override fun getMaxHeight(): Int {
        return 0
    }

    public override fun getMaxWidth(): Int {
        return 0
    }
}
