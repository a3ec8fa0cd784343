package com.elvivan.implement_module_servicecenter.widget.dialog

import android.app.Activity
import android.view.ViewGroup
import com.elvivan.module.widget.dialog.ChoicePopupContent
import com.lxj.xpopup.core.CenterPopupView
import service.ServiceLocator

/**
 * 好评弹窗: asks the user to rate the app. "去好评" opens the app market's page of the app;
 * "去吐槽" opens the feedback page.
 */
class CSUserCommentToAppXPopup(private val activity: Activity) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = com.elvivan.module.basepage.R.layout.cs_xpopup_choice

    override fun onCreate() {
        super.onCreate()
        val (rate, feedback) = ChoicePopupContent.build(
            popupImplView as ViewGroup, "喜欢我们的应用吗？给个好评吧", "去好评", "去吐槽"
        )
        rate.setOnClickListener {
            dismissWith { ServiceLocator.getUserOperateService()?.gotoMarketComment(activity) }
        }
        feedback.setOnClickListener {
            dismissWith { ServiceLocator.getUserOperateService()?.startToWebViewPage(activity, FEEDBACK_PAGE) }
        }
    }

    companion object {
        /** Web page type of the feedback page. */
        const val FEEDBACK_PAGE = 6
    }
}
