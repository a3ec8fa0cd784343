/*
 * Reports success with an optional Bundle, an error code and message, or cancellation.
 */
package app.callback

import android.os.Bundle

interface CancellableBundleCallback {
    fun onSuccess(bundle: Bundle? = null)
    fun onError(code: Int, message: String?)
    fun onCancel() { /* 默认不处理 */ }
}
