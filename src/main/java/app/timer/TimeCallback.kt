/*
 * Callback that receives a changed time value as a Long.
 */
package app.timer

interface TimeCallback {
    fun onTimeChanged(time: Long)
}
