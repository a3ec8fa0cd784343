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
     * MULTI_PROCESS_MODE lets every process of the app share this store, named by the id passed to
     * MmkvKvStore.
     */
    override val kv: MMKV =  MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    /**
     * Reads true until first written. The value is persisted in kv across launches.
     */
    @JvmStatic
    var isPostSplashADECPM by mmkvBoolean(true)

    /**
     * Reads false until set, so a fresh install starts unaccepted.
     */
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
    var guideFunctionBean: ReloadingBean? by PreferenceProperty<ReloadingBean?>(getter = {
        kv.decodeParcelable(
            it,
            ReloadingBean::class.java
        )
    }, setter = {
        kv.encode(first, second)
    })

    /**
     * 是否显示封面引导提示
     */
    @JvmStatic
    var isGalvafenCoverInstallShowGuide: Boolean by mmkvBoolean(true)

}
