/*
 * Callback with one method that receives a success flag.
 */
package app.cover2

interface BooleanCallback {
    fun onResult(success: Boolean)
}
