package app.imageload

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.animation.LinearInterpolator
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogCustomLoadingBinding

/**
 * Blocking loading dialog: a spinning image over a message (dialog_custom_loading). setMessage and
 * showWithMessage show it with the given text; stopRotation and hideLoading stop the spin and
 * dismiss it. One instance can be shown and hidden again any number of times.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val binding = DialogCustomLoadingBinding.inflate(layoutInflater)
    private var rotation: ObjectAnimator? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        if (binding.loadingImage.drawable == null) {
            binding.loadingImage.setImageResource(R.drawable.progress_loading)
        }
    }

    /** Shows the dialog with [message] and starts the spin. */
    fun setMessage(message: String?) {
        binding.loadingText.text = message.orEmpty()
        binding.loadingText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        val owner = findActivity()
        if (owner != null && (owner.isFinishing || owner.isDestroyed)) return
        if (!isShowing) show()
        startRotation()
    }

    fun showWithMessage(message: String?) = setMessage(message)

    /** Stops the spin and dismisses the dialog. */
    fun stopRotation() {
        rotation?.cancel()
        rotation = null
        binding.loadingImage.rotation = 0f
        if (isShowing) dismiss()
    }

    fun hideLoading() = stopRotation()

    private fun findActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun startRotation() {
        if (rotation?.isRunning == true) return
        rotation = ObjectAnimator.ofFloat(binding.loadingImage, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }
}
