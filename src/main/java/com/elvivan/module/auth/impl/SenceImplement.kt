/*
 * Fetches the material list for a scene, optionally narrowed to a function, and reports the first
 * item (or null) to the callback view. The request is bound to the view's activity lifecycle, and
 * a failed request also reports null.
 */
package com.elvivan.module.auth.impl

import lifecycle.RequestConverter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.auth.interfaces.sence.ISence
import com.elvivan.module.auth.interfaces.sence.ISenceCallback
import androidx.lifecycle.LifecycleOwner
import rxhttp.wrapper.param.RxHttp as HttpClient
import rxhttp.wrapper.param.ObservableCall

class SenceImplement(private val mView: ISenceCallback) : ISence {
    override fun requestAuthAfterSenceInfo(sceneId: Int, functionId: Long) {
        val request = HttpClient.get("/open/common/scene/material/list")
            .add("sceneId", sceneId)
        // A functionId of 0 means no function, so the parameter is left off the query.
        if (functionId != 0L) {
            request.add("functionId", functionId)
        }
        val httpRequest: ObservableCall<List<ReloadingBean>> =
            request.toObservableResponseList(ReloadingBean::class.java)

        // The callback's activity must be a LifecycleOwner, because the `as` cast throws
        // ClassCastException otherwise.
        RequestConverter.bindLifecycle(httpRequest, mView.activity as LifecycleOwner)
            .subscribe({
                // Only the first entry is used. An empty list yields null, the same value the
                // error branch sends.
                mView.requestSenceCallback(if (it.isNotEmpty()) it[0] else null)
            }, {
                mView.requestSenceCallback(null)
            })
    }
}
