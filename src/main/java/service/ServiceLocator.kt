package service

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.export_module_servicecenter.interfaces.IAigcWriteService
import com.elvivan.export_module_servicecenter.interfaces.ICSTtGySdkService
import com.elvivan.export_module_servicecenter.interfaces.IMobClickAgentService
import com.elvivan.export_module_servicecenter.interfaces.IServiceCenter
import com.elvivan.export_module_servicecenter.interfaces.ISubModuleInitService
import com.elvivan.export_module_servicecenter.interfaces.IUserOperateService
import com.elvivan.export_module_servicecenter.interfaces.IUserPayService

/**
 * Hands out the service-center services (IServiceCenter, IUserOperateService, ...). They are
 * ARouter providers (`@Route` classes implementing the IProvider interfaces), looked up by
 * interface through ARouter; a service no module provides is null, and so is every service
 * before ARouter is initialised.
 */
object ServiceLocator {

    /** The router the services are registered with (also used for `inject(this)`). */
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()

    /**
     * Starts the sub-modules once the user has accepted the privacy agreement.
     */
    @JvmStatic
    fun init(application: Application) {
        getSubModuleInitService()?.onAppStart(application)
    }

    @JvmStatic
    fun <T> getService(clazz: Class<out T>): T? {
        return try {
            ARouter.getInstance().navigation(clazz)
        } catch (e: Exception) {
            // ARouter throws until ARouter.init(application) has run.
            null
        }
    }

    @JvmStatic
    fun getServiceCenter(): IServiceCenter? = getService(IServiceCenter::class.java)

    @JvmStatic
    fun getIServiceCenter(): IServiceCenter? = getServiceCenter()

    @JvmStatic
    fun ServiceCenter(): IServiceCenter? = getServiceCenter()

    @JvmStatic
    fun serviceCenter(): IServiceCenter? = getServiceCenter()

    @get:JvmName("serviceCenterValue")
    val serviceCenter: IServiceCenter?
        get() = getServiceCenter()

    @JvmStatic
    fun getUserOperateService(): IUserOperateService? = getService(IUserOperateService::class.java)

    @get:JvmName("userOperateServiceValue")
    val userOperateService: IUserOperateService?
        get() = getUserOperateService()

    @JvmStatic
    fun getMobClickAgentService(): IMobClickAgentService? = getService(IMobClickAgentService::class.java)

    @JvmStatic
    fun getMobClickService(): IMobClickAgentService? = getMobClickAgentService()

    /** The analytics service (the call sites that ask for "the service" mean this one). */
    @JvmStatic
    fun getService(): IMobClickAgentService? = getMobClickAgentService()

    @get:JvmName("mobClickAgentServiceValue")
    val mobClickAgentService: IMobClickAgentService?
        get() = getMobClickAgentService()

    val iccMobClickAgent: IMobClickAgentService?
        get() = getMobClickAgentService()

    @JvmStatic
    fun getUserPayService(): IUserPayService? = getService(IUserPayService::class.java)

    @JvmStatic
    fun getSubModuleInitService(): ISubModuleInitService? = getService(ISubModuleInitService::class.java)

    @JvmStatic
    fun subModuleInit(): ISubModuleInitService? = getSubModuleInitService()

    @get:JvmName("subModuleInitServiceValue")
    val subModuleInitService: ISubModuleInitService?
        get() = getSubModuleInitService()

    @JvmStatic
    fun getAigcWriteService(): IAigcWriteService? = getService(IAigcWriteService::class.java)

    @JvmStatic
    fun getCSTtGySdkService(): ICSTtGySdkService? = getService(ICSTtGySdkService::class.java)

    /** The service center, under the name some modules use for it. */
    @JvmStatic
    fun getKit(): IServiceCenter? = getServiceCenter()

    /** Same as [init]. */
    @JvmStatic
    fun initServices(application: Application) = init(application)

    /** Whether the signed-in user is a VIP; false when no user service is present. */
    @JvmStatic
    fun isVip(): Boolean = getUserOperateService()?.isVip() == true

    /**
     * Refreshes the VIP state for [activity] (when a user service is present) and then calls
     * [callback], which reads [isVip].
     */
    @JvmStatic
    fun checkVip(activity: Activity, callback: () -> Unit) {
        getUserOperateService()?.refreshVipState(activity)
        callback()
    }
}

/** Other names the code gives the locator. */
typealias ServiceManager = ServiceLocator

typealias ServiceProvider = ServiceLocator

typealias ServiceProvide = ServiceLocator

typealias CommonServiceUtil = ServiceLocator

typealias AndroidServiceLoader = ServiceLocator

