package com.elvivan.implement_module_servicecenter.service

import android.app.Activity
import android.content.Context
import app.integral.contract.BaseView2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.interfaces.IMobClickAgentService

/**
 * The analytics service (IMobClickAgentService). No analytics backend is available here, so
 * events are only written to the log; a custom-event upload reports success to its callback.
 */
@Route(path = "/servicecenter/provider/MobClickAgent")
class MobClickAgentProvider : IMobClickAgentService {

    override fun init(context: Context?) {}

    override fun onEventObject(context: Context, eventId: String, paramsValue: Map<String, Any>?) {
        LogUtils.d(TAG, eventId, paramsValue)
    }

    override fun onCustomEventUpload(
        activity: Activity,
        bean: CSCustomEventBean,
        isLogout: Boolean,
        callback: BaseView2<String>?
    ) {
        LogUtils.d(TAG, "custom event", bean, "logout=$isLogout")
        callback?.onDataLoaded(bean.eventName ?: "")
    }

    companion object {
        private const val TAG = "MobClickAgent"
    }
}
