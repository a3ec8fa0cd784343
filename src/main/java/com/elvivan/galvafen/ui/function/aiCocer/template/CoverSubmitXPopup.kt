/*
 * Shows a centered loading popup that can switch to a success state and close itself. Calls made
 * before onCreate binds the view are kept in pendingSuccess and pendingMessage, then replayed
 * there. showSuccess schedules dismiss on the main-thread handler, and dismiss cancels that
 * pending task.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import imagetransform.ImageTransforms

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.Glide
import com.elvivan.galvafen.databinding.XpopupCoverTemplateLoadingBinding
import com.elvivan.module.res.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 封面提交等待/完成提示弹窗 — XPopup CenterPopupView
 *
 * 用法：
 * ```
 * val popup = CoverSubmitXPopup(ctx)
 * popup.showSuccess("创建成功~")
 * ```
 */
class CoverSubmitXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupCoverTemplateLoadingBinding? = null
    /**
     * Holds the latest message set before the view exists; only the last one is kept, and it is
     * cleared once shown in onCreate.
     */
    private var pendingMessage: String? = null
    /**
     * Set only when loadSuccessImage runs before binding, so onCreate loads the success GIF
     * instead of the loading one.
     */
    private var pendingSuccess = false

    /** 关闭弹窗后回调（用户点 ✕ 或程序 dismiss）。 */
    var onDismissListener: (() -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())
    private var dismissTask: Runnable? = null

    override fun getImplLayoutId(): Int = com.elvivan.galvafen.R.layout.xpopup_cover_template_loading

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupCoverTemplateLoadingBinding.bind(popupImplView)
        binding?.ivClose?.setOnClickListener { dismiss() }
        if (pendingSuccess) loadSuccessImage() else loadLoadingImage()
        pendingMessage?.let {
            pendingMessage = null
            showMessage(it)
        }
    }

    fun loadLoadingImage() {
        val b = binding ?: return
        val target = b.ivLoadingGif ?: return
        Glide.with(context)
            .asGif()
            .load(R.mipmap.ic_cover_create_loading)
            .apply(ImageTransforms.cropTransform())
            .into(target)
    }

    fun loadSuccessImage() {
        val b = binding ?: run { pendingSuccess = true; return }
        val target = b.ivLoadingGif ?: return
        Glide.with(context)
            .asGif()
            .load(R.mipmap.ic_cover_loading_success)
            .apply(ImageTransforms.cropTransform())
            .into(target)
    }

    /** 切换为成功态：成功图 + 提示文案，并在 [DISMISS_DELAY_MILLIS] 后自动关闭弹窗。 */
    fun showSuccess(successMessage: String) {
        loadSuccessImage()
        showMessage(successMessage)
        // The task clears its own reference before calling dismiss, so the overridden dismiss does
        // not try to remove a callback that already ran.
        dismissTask = Runnable {
            dismissTask = null
            dismiss()
        }
        // With DISMISS_DELAY_MILLIS at 1000, the popup closes one second after showSuccess unless
        // it is dismissed earlier.
        handler.postDelayed(dismissTask!!, DISMISS_DELAY_MILLIS)
    }

    /** 更新提示文案；视图尚未创建时暂存，待 onCreate 后显示。 */
    fun showMessage(message: String) {
        binding?.let {
            it.tvProgress.text = message
            return
        }
        pendingMessage = message
    }

    override fun dismiss() {
        // Cancels the scheduled auto-close, so a manual ✕ tap does not trigger a second dismiss
        // later.
        dismissTask?.let { handler.removeCallbacks(it) }
        dismissTask = null
        super.dismiss()
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        onDismissListener?.invoke()
        // Cleared after the call, so the listener runs at most once per instance.
        onDismissListener = null
    }

    companion object {
        const val DISMISS_DELAY_MILLIS = 1000L
    }
}
