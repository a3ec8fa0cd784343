/*
 * Builds each kind of ad for an activity by sending AdFactory a request tagged with a slot type,
 * and for some slots a size, then casting the result to that slot's ad class. Every getter catches
 * any Exception, prints its stack trace and returns null, so callers get null rather than an error
 * and must check for it before use.
 */
package app.ad.base

import ad.SplashAd
import ad.AdLoader
import ad.ExpressAd
import ad.AdMediaHolder
import ad.InterstitialAd
import ad.NativeAd
import ad.BannerAd
import ad.NativeAdRenderer
import adrequest.AdRequest
import ad.AdSize
import adrequest.AdSlotType
import androidx.fragment.app.FragmentActivity

object BaseAdProvider {
    /**
     * adSize defaults to null and is passed through as the request's size, so callers that omit it
     * leave sizing to the factory.
     */
    fun getAdLoader(activity: FragmentActivity, adSize: AdSize? = null): AdLoader? = try {
        AdFactory.createAd(activity, AdRequest(
            AdSlotType.Loader, size = adSize)) as AdLoader
    } catch (e: Exception) {
        // A ClassCastException from the factory returning an object of another ad class is an
        // Exception too, so it is also reported here and turned into null.
        e.printStackTrace()
        null
    }
    fun getAdBanner(activity: FragmentActivity): BannerAd? = try {
        AdFactory.createAd(activity, AdRequest(
            AdSlotType.Banner)) as BannerAd
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    fun getAdInterstitial(activity: FragmentActivity): InterstitialAd? = try {
        AdFactory.createAd(activity, AdRequest(
            AdSlotType.Interstitial)) as InterstitialAd
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    /**
     * Same pattern as the loader getter: an optional size, and the factory result is cast to
     * NativeAdRenderer.
     */
    fun getAdRewardVideo(activity: FragmentActivity, adSize: AdSize? = null): NativeAdRenderer? = try {
        AdFactory.createAd(activity, AdRequest(
            AdSlotType.RewardVideo, size = adSize)) as NativeAdRenderer
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    fun getAdNative(activity: FragmentActivity): AdMediaHolder? = try {
        AdFactory.createAd(activity, AdRequest(
            AdSlotType.Native)) as AdMediaHolder
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    /**
     * Feed ads also take an optional size.
     */
    fun getAdFeed(activity: FragmentActivity, adSize: AdSize? = null): NativeAd? = try {
        AdFactory.createAd(activity, AdRequest(
            AdSlotType.Feed, size = adSize)) as NativeAd
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    fun getAdSplash(activity: FragmentActivity): SplashAd? = try {
        AdFactory.createAd(activity, AdRequest(
            AdSlotType.Splash)) as SplashAd
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    fun getAdExpress(activity: FragmentActivity): ExpressAd? = try {
        AdFactory.createAd(activity, AdRequest(
            AdSlotType.Express)) as ExpressAd
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
