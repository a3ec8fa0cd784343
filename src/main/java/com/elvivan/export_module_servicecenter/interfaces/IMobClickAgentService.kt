/*
 * ARouter provider contract for reporting events by id, where the parameterless form calls the map
 * form with its default null parameter map.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import app.integral.contract.BaseView2

interface IMobClickAgentService: IProvider {
    fun onEventObject(context: Context, eventId: String, paramsValue: Map<String, Any>? = null)

    /** The same event with no parameters. */
    fun onEvent(context: Context, eventId: String) = onEventObject(context, eventId)
    /**
     * Results, if any, come back through the optional BaseView2 callback; isLogout defaults to
     * false and callback to null.
     */
    fun onCustomEventUpload(activity: android.app.Activity,bean: CSCustomEventBean, isLogout:Boolean = false, callback:BaseView2<String>? = null)
}
