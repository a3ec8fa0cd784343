/*
 * Reports only success or an error; unlike the cancellable callbacks, it has no cancel outcome.
 */
package app.callback

interface ResultCallback {
    fun onSuccess()
    fun onError(code: Int, message: String?)
}
