/*
 * Callback for a load that either finishes or fails with an error message.
 */
package app.preview.view

interface LoadCallback {
    fun onFinish()
    fun onError(e: String)
}
