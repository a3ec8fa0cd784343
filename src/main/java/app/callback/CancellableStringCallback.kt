/*
 * Reports success with a nullable String result, an error, or cancellation.
 */
package app.callback

interface CancellableStringCallback {
    fun onSuccess(result: String?)
    fun onError(code: Int, message: String?)
    fun onCancel() { /* 默认不处理 */ }
}
