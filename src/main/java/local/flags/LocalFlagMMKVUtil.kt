/*
 * Keeps local user-behaviour flags in a multi-process MMKV store, exposed as static properties
 * backed by com.dylanc.mmkv delegates, while reloadingBeanList, currentGuideBean and guideShowing
 * live only in memory and reset each run. The guide bean is stored as a Parcelable through
 * PreferenceProperty's encode and decode lambdas on kv. The trailing functions are thin aliases
 * over the same properties, so writing through any of them changes the one shared value.
 */
package local.flags

import com.dylanc.mmkv.mmkvBoolean
import com.dylanc.mmkv.mmkvInt
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.tencent.mmkv.MMKV
import storage.kv.MmkvKvStore
import storage.kv.PreferenceProperty

/**
 * <p>
 *     用来记录用户本地的一些行为
 * </p>
 */
object LocalFlagMMKVUtil: MmkvKvStore("BasePage_LocalFlagMMKVUtil") {

    /**
     * MULTI_PROCESS_MODE lets the app's processes share this store; the PreferenceProperty lambdas
     * below encode and decode through this instance.
     */
    override val kv: MMKV =  MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    @JvmStatic
    var isPostSplashADECPM by mmkvBoolean(true)

    @JvmStatic
    var isAcceptAgreement by mmkvBoolean(false)

    /**
     * 是否已经有收藏过铃声
     */
    @JvmStatic
    var isSubscribeRing by mmkvBoolean(false)

    /**
     * App启动次数
     */
    @JvmStatic
    var appLanuchTimes by mmkvInt(0)

    /**
     *调用重载弹窗的bean
     */
    @JvmStatic
    var reloadingBeanList:List<ReloadingBean>? = null

    /**
     * 当前需要弹窗的功能引导对象
     */
    @JvmStatic
    var currentGuideBean:ReloadingBean? = null

    /**
     * 调取重载弹窗的引导对象
     */
    @JvmStatic
    var guideFunctionBean: ReloadingBean? by PreferenceProperty<ReloadingBean?>(decode = {
        kv.decodeParcelable(
            it,
            ReloadingBean::class.java
        )
    }, encode = {
        kv.encode(first, second)
    })

    /**
     * 是否显示封面引导提示
     */
    @JvmStatic
    var isGalvafenCoverInstallShowGuide: Boolean by mmkvBoolean(true)

    /** Whether the guide pages are on screen; held for this run only. */
    @JvmStatic
    var guideShowing: Boolean = false

    // Accessor forms the callers use for the flags above.
    fun isAcceptAgreement2() = isAcceptAgreement
    /**
     * JvmName avoids a JVM signature clash with the setter generated for isAcceptAgreement; each
     * renamed accessor below exists for the same reason.
     */
    @JvmName("setAcceptAgreementValue")
    fun setAcceptAgreement(value: Boolean) { isAcceptAgreement = value }
    fun isGalvafenCoverInstallShowGuide2() = isGalvafenCoverInstallShowGuide
    fun isPostSplashAdecpm() = isPostSplashADECPM
    fun setPostSplashAdecpm(value: Boolean) { isPostSplashADECPM = value }
    @JvmName("isSubscribeRingValue")
    fun isSubscribeRing() = isSubscribeRing
    fun isSubscribeRing1() = isSubscribeRing
    fun isSubscribeRing2() = isSubscribeRing
    @JvmName("setSubscribeRingValue")
    fun setSubscribeRing(value: Boolean) { isSubscribeRing = value }
    fun saveSubscribeRing(value: Boolean) { isSubscribeRing = value }
    /**
     * Reads and writes go straight to appLanuchTimes, so this and the getters below see one
     * persisted count.
     */
    var appLaunchTimes: Int
        get() = appLanuchTimes
        set(value) { appLanuchTimes = value }
    @get:JvmName("launchCountValue")
    val launchCount: Int get() = appLanuchTimes
    fun getLaunchCount() = appLanuchTimes
    fun getOpenCount() = appLanuchTimes
    @JvmName("setReloadingBeanListValue")
    fun setReloadingBeanList(list: List<ReloadingBean>?) { reloadingBeanList = list }
    /**
     * Writes the in-memory list only, so it is null again after restart.
     */
    fun saveGuidePageList(list: List<ReloadingBean>?) { reloadingBeanList = list }
    @JvmName("getCurrentGuideBeanValue")
    fun getCurrentGuideBean() = currentGuideBean
    @JvmName("setCurrentGuideBeanValue")
    fun setCurrentGuideBean(bean: ReloadingBean?) { currentGuideBean = bean }
    @JvmName("setGuideFunctionBeanValue")
    fun setGuideFunctionBean(bean: ReloadingBean?) { guideFunctionBean = bean }
}
