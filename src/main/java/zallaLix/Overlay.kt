/*
 * Contract for an overlay that can be shown and hidden on demand.
 */
package zallaLix

interface Overlay {
    fun hide()
    fun show()
}
