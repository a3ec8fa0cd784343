/*
 * Reports an ad load as loaded, failed, or cancelled.
 */
package ad

interface AdLoadListener {
    fun onLoad()
    fun onError(code: Int, message: String?, isRetry: Boolean)
    fun onCancel()
}
