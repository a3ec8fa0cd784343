package config

import NorveTia.SwitchConfigManager
import local.flags.LocalFlagMMKVUtil

/**
 * The splash page's view of the stored server switches ([SwitchConfigManager]) and of the
 * guide flag ([LocalFlagMMKVUtil]).
 */
object AppConfigCache {

    /** Whether the guide shown after a fresh install is still due. */
    @JvmStatic
    fun isNeedShowGuide(): Boolean = LocalFlagMMKVUtil.isGalvafenCoverInstallShowGuide

    @JvmStatic
    fun setNeedShowGuide(need: Boolean) {
        LocalFlagMMKVUtil.isGalvafenCoverInstallShowGuide = need
    }

    /** Ads are on unless the ad system switch is off or the no-ad mode is on. */
    @JvmStatic
    fun isSplashAdOpen(): Boolean = SwitchConfigManager.isAppADShow && !SwitchConfigManager.isNoADMode

    /** The open-screen pay page (risk result "openScreenPay"). */
    @JvmStatic
    fun isForcePayOpen(): Boolean = SwitchConfigManager.canOpenScreenPay

    /** The launcher shortcuts kept for uninstall retention (risk result "uninstallRetain"). */
    @JvmStatic
    fun isLaunchTypeEnabled(): Boolean = SwitchConfigManager.canUninstallRetain

    @JvmStatic
    fun getAdSlotInterstitialFullJson(): String? = SwitchConfigManager.groMoreInterstitialFullPreloadList

    @JvmStatic
    fun getAdSlotHorizontalNativeJson(): String? = SwitchConfigManager.groMoreHorizontalFeedPreloadList

    @JvmStatic
    fun getAdSlotVerticalNativeJson(): String? = SwitchConfigManager.groMoreVerticalFeedPreloadList

    /** Preload request interval. */
    @JvmStatic
    fun getPreloadRequestInterval(): Int = SwitchConfigManager.groMorePreloadRequestInterval

    /** Preload request count. */
    @JvmStatic
    fun getPreloadRequestCount(): Int = SwitchConfigManager.groMorePreloadRequestNum
}
