/*
 * Ad provider contract that loads by placement and size, exposes a nullable view, and renders into
 * a container.
 */
package ad

import android.view.View
import android.view.ViewGroup
import ad.AdSize

interface NativeAdRenderer : AdProvider{

   val view: View?

    fun loadAd(placementId: String, adSize: AdSize)

    fun renderInto(container: ViewGroup)

    fun destroy()
}
