package local

import com.elvivan.lib_common_new.bean.ReloadingBean
import local.flags.LocalFlagMMKVUtil

/**
 * The splash page's view of the local flags kept in [LocalFlagMMKVUtil]: privacy agreement,
 * launch count and the force-pay material (scene 1028) the splash presenter stored.
 */
object LocalStore {

    @JvmStatic
    fun isAgreementAccepted(): Boolean = LocalFlagMMKVUtil.isAcceptAgreement

    @JvmStatic
    fun setAgreementAccepted(accepted: Boolean) {
        LocalFlagMMKVUtil.isAcceptAgreement = accepted
    }

    @JvmStatic
    fun getLaunchCount(): Int = LocalFlagMMKVUtil.appLanuchTimes

    /** The material BaseSplashGalvafenPresenter stored from scene 1028, or null. */
    @JvmStatic
    fun getReloadingBean(): ReloadingBean? = LocalFlagMMKVUtil.currentGuideBean

    @JvmStatic
    fun isAcceptAgreement(): Boolean = isAgreementAccepted()

    /** The guide materials the splash presenter stored. */
    @JvmStatic
    fun getReloadingBeanList(): List<ReloadingBean>? = LocalFlagMMKVUtil.reloadingBeanList

    @JvmStatic
    fun getCurrentGuideBean(): ReloadingBean? = getReloadingBean()
}
