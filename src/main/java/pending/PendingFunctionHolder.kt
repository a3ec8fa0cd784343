package pending

import com.elvivan.lib_common_new.bean.ReloadingBean
import local.flags.LocalFlagMMKVUtil

/** The function the user picked on the guide page, opened by the home page once it shows. */
object PendingFunctionHolder {
    @JvmStatic
    fun getPendingBean(): ReloadingBean? = LocalFlagMMKVUtil.guideFunctionBean

    @JvmStatic
    fun setPendingBean(bean: ReloadingBean?) {
        LocalFlagMMKVUtil.guideFunctionBean = bean
    }
}
