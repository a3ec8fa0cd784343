package admanager

import ad.BannerAd
import adrequest.AdRequest
import androidx.fragment.app.FragmentActivity
import app.ad.base.AdFactory
import app.ad.base.BaseAdProvider

/** Creates ad objects for the list and preview pages (through AdFactory, which fills no request). */
object AdManager {
    /** The ad object for the slot, or null when none is filled. */
    @JvmStatic
    fun createNativeAd(activity: FragmentActivity, slot: AdRequest): Any? = AdFactory.createAd(activity, slot)

    @JvmStatic
    fun getAdBanner(activity: FragmentActivity): BannerAd? = BaseAdProvider.getAdBanner(activity)
}
