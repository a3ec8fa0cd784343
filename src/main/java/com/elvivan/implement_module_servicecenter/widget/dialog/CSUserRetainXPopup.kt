/*
 * Shows a centered popup that lets the user either continue or leave the app. onCreate binds the
 * inflated layout and sends both buttons to onClick. Continuing closes the popup and then runs the
 * callback stored by setOnAgreementClickListener. Exiting finishes all activities and quits
 * shortly after.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.aop.ClickThrottle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView

class CSUserRetainXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var agreementClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.cs_xpopup_user_retain

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        val binding = CsXpopupUserRetainBinding.bind(popupImplView)
        binding.startApp.setOnClickListener(this)
        binding.exitApp.setOnClickListener(this)
    }

    @ClickThrottle
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.start_app -> {
                // The callback runs in the dismissWith completion block, after the popup has
                // closed. If no listener was set, the default null means tapping continue only
                // closes the popup.
                dismissWith {
                    agreementClickListener?.invoke()
                }
            }

            R.id.exit_app -> {
                exitApp()
            }
        }
    }

    @ClickThrottle
    private fun exitApp() {
        ActivityUtils.finishAllActivities()
        val handler = Handler(Looper.getMainLooper())
        // The process is ended 300 ms later on the main looper, so finishAllActivities is called
        // before AppUtils.exitApp runs.
        handler.postDelayed({
            AppUtils.exitApp()
        }, 300)
    }

    fun setOnAgreementClickListener(listener: (() -> Unit)? = null) {
        this.agreementClickListener = listener
    }
}
