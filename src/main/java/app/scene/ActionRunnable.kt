/*
 * Wraps a Kotlin lambda as a Runnable; each run calls it.
 */
package app.scene

internal class ActionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
