/*
 * Provides the dialog-based loading indicator. The singleton factory hands out a new
 * DialogLoadingView on each call, and each view keeps its own dialog and message TextView as
 * shared state. showLoading builds the dialog on first use or when the activity changes, then
 * updates the text and cancel rules and shows it. hideLoading only dismisses the dialog and keeps
 * it for the next show on the same activity.
 */
package loading

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Creates the loading indicators of the base activities, fragments and popups. Each created
 * [LoadingView] owns at most one dialog and reuses it while it stays on the same activity.
 */
class LoadingFactory private constructor() {

    /**
     * Each call returns a separate view with no dialog yet, so a caller that wants one indicator
     * per screen keeps the returned view, as BaseBindingActivity does.
     */
    fun createLoading(): LoadingView = DialogLoadingView()

    fun createLoadingView(): LoadingView = DialogLoadingView()

    companion object {
        private val instance = LoadingFactory()

        @JvmStatic
        fun getInstance(): LoadingFactory = instance
    }

    private class DialogLoadingView : LoadingView {

        private var dialog: Dialog? = null
        private var message: TextView? = null

        override fun showLoading(activity: Activity, msg: String?, isCancelable: Boolean) {
            // A finishing or destroyed activity cannot host a new window, so the call is dropped
            // and the cached dialog is left untouched.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            var d = dialog
            // The owner is compared by identity with the activity recorded in build; a dialog
            // built for another activity is dismissed through hideLoading and then replaced.
            if (d == null || d.ownerActivity !== activity) {
                hideLoading()
                d = build(activity)
                dialog = d
            }
            // build has just set message, so it is not null here; a null or empty msg leaves the
            // text blank and hides the view, so only the spinner is shown.
            message?.text = msg ?: ""
            message?.visibility = if (msg.isNullOrEmpty()) TextView.GONE else TextView.VISIBLE
            d.setCancelable(isCancelable)
            // A touch outside never cancels the dialog, even when isCancelable lets the back key
            // cancel it.
            d.setCanceledOnTouchOutside(false)
            if (!d.isShowing) {
                d.show()
            }
        }

        override fun hideLoading() {
            val d = dialog ?: return
            val owner = d.ownerActivity
            // A dialog whose owner is destroyed is not dismissed; a dialog with no owner is still
            // dismissed.
            if (d.isShowing && (owner == null || !owner.isDestroyed)) {
                d.dismiss()
            }
        }

        private fun build(activity: Activity): Dialog {
            val density = activity.resources.displayMetrics.density
            // Sizes are given in dp and converted to pixels, so at density 2.0 the 20 dp padding
            // is 40 px and the 100 dp minimum width is 200 px.
            val pad = (20 * density).toInt()
            val box = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                minimumWidth = (100 * density).toInt()
                background = GradientDrawable().apply {
                    cornerRadius = 10 * density
                    setColor(Color.parseColor("#CC000000"))
                }
            }
            box.addView(ProgressBar(activity))
            val text = TextView(activity).apply {
                setTextColor(Color.WHITE)
                textSize = 14f
                gravity = Gravity.CENTER
                setPadding(0, (10 * density).toInt(), 0, 0)
            }
            box.addView(text)
            // The field always points to the text view of the dialog built most recently, which is
            // the one showLoading updates.
            message = text
            return Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(
                    box,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                // The transparent window background means only the rounded dark box is visible.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                setOwnerActivity(activity)
            }
        }
    }
}
