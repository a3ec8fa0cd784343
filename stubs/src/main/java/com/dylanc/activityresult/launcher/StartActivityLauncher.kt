// Stand-in for ActivityResultLauncher (com.dylanc.activityresult, DylanCaiCoding), not served by any
// registry: starts an activity for a result through AndroidX's Activity Result API and hands
// (resultCode, data) to the callback. Create it before the caller is STARTED (e.g. in onCreate).
package com.dylanc.activityresult.launcher

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class StartActivityLauncher(caller: ActivityResultCaller) {
    private var callback: ((Int, Intent?) -> Unit)? = null
    private val launcher: ActivityResultLauncher<Intent> =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val pending = callback
            callback = null
            pending?.invoke(result.resultCode, result.data)
        }

    fun launch(intent: Intent, onActivityResult: (Int, Intent?) -> Unit) {
        callback = onActivityResult
        launcher.launch(intent)
    }

    operator fun invoke(intent: Intent, onActivityResult: (Int, Intent?) -> Unit) = launch(intent, onActivityResult)

    fun unregister() = launcher.unregister()
}
