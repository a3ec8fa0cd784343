package app.util

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * Plain system toasts on the application context, always shown on the main thread.
 * showLongToast* use Toast.LENGTH_LONG, the others Toast.LENGTH_SHORT. Null or empty text shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun showLongToast(message: CharSequence?) = post(message, Toast.LENGTH_LONG)

    @JvmStatic
    fun showLongToastRes(@StringRes resId: Int) = showLongToast(Utils.getApp().getString(resId))

    @JvmStatic
    fun showToast(message: CharSequence?) = post(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastRes(context: Context?, @StringRes resId: Int) =
        showToast((context ?: Utils.getApp()).getString(resId))

    @JvmStatic
    fun show(message: CharSequence?) = showToast(message)

    @JvmStatic
    fun show(@StringRes resId: Int) = showToast(Utils.getApp().getString(resId))

    @JvmStatic
    fun showMessage(message: CharSequence?) = showLongToast(message)

    /**
     * A toast whose text is turned by [rotation] degrees (0, 90, 180, 270), so it reads upright
     * on a screen that the teleprompter has rotated.
     */
    @JvmStatic
    fun showRotatedToast(message: CharSequence?, rotation: Int) {
        if (message.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread {
            val context = Utils.getApp()
            val textView = TextView(context).apply {
                text = message
                setTextColor(Color.WHITE)
                setBackgroundColor(0xCC000000.toInt())
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                this.rotation = rotation.toFloat()
            }
            val toast = Toast(context)
            @Suppress("DEPRECATION")
            toast.view = textView
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    private fun post(message: CharSequence?, duration: Int) {
        if (message.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread {
            Toast.makeText(Utils.getApp(), message, duration).show()
        }
    }
}
