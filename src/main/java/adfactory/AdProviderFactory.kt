package adfactory

import adrequest.AdRequest
import androidx.fragment.app.FragmentActivity
import app.ad.base.AdFactory

/** Creates the ad provider for a slot (through AdFactory, which fills no request). */
object AdProviderFactory {
    @JvmStatic
    fun create(activity: FragmentActivity, slot: AdRequest): Any? = AdFactory.createAd(activity, slot)
}
