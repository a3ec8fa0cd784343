/*
 * Reports success without data, an error code and message, or cancellation.
 */
package app.callback

interface CancellableCallback {
    fun onSuccess()
    fun onError(code: Int, message: String?)
    fun onCancel() { /* 默认不处理 */ }
}
