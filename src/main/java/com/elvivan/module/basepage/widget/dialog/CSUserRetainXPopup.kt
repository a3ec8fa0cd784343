/*
 * Shows a centered XPopup dialog, built from cs_basepage_xpopup_user_retain, that offers to
 * continue or quit. onCreate binds the inflated layout and sends clicks on both bound buttons to
 * onClick, which picks a branch by view id. The continue branch dismisses the popup and runs the
 * listener from setOnAgreementClickListener only after dismissal. The exit branch goes through
 * exitApp.
 */
package com.elvivan.module.basepage.widget.dialog

import app.aop.ClickThrottle
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.databinding.CsBasepageXpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView

class CSUserRetainXPopup(context: Context):CenterPopupView(context),
View.OnClickListener {
    /**
     * Stays null unless it is set, in which case a continue click only dismisses the popup.
     */
    private var agreementClickListener: (() -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.cs_basepage_xpopup_user_retain
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    @ClickThrottle
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.start_app -> {
                dismissWith {
                    agreementClickListener ?.invoke()
                }
            }
            R.id.exit_app -> exitApp()
        }
    }

    override fun onCreate() {
        super.onCreate()
        CsBasepageXpopupUserRetainBinding.bind(popupImplView).run {
            start.setOnClickListener(this@CSUserRetainXPopup)
            exitApp.setOnClickListener(this@CSUserRetainXPopup)
        }
    }

    @ClickThrottle
    private fun exitApp() {
        ActivityUtils.finishAllActivities()
        // All activities are finished first, and the process exit is posted to run 300 ms later on
        // the main looper.
        Handler(
            Looper.getMainLooper()
        ).postDelayed({ AppUtils.exitApp() }, 300)
    }

    fun setOnAgreementClickListener(listener: (() -> Unit)? = null) {
        agreementClickListener = listener
    }
}
