package app.ad.base

import adrequest.AdRequest
import androidx.fragment.app.FragmentActivity

/**
 * Creates the ad object for a requested slot type. No ad SDK is part of this build, so no request
 * is ever filled: every call answers null (no fill).
 */
object AdFactory {
    @Suppress("UNUSED_PARAMETER")
    fun createAd(activity: FragmentActivity, request: AdRequest): Any? = null
}
