/*
 * Ad provider contract that takes a nullable media container and supports destroy.
 */
package ad

import android.view.ViewGroup

interface AdMediaHolder : AdProvider {

    fun setMediaView(container: ViewGroup?)

    fun destroy()
}
