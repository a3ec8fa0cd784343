package com.elvivan.module.auth.interfaces.sence

import android.app.Activity
import com.elvivan.lib_common_new.bean.ReloadingBean

/**
 * Receives the first scene material (null when there is none or the request failed).
 */
interface ISenceCallback {
    /** The requesting screen; it must be a LifecycleOwner. */
    val activity: Activity

    fun requestSenceCallback(bean: ReloadingBean?)
}
