/*
 * Top-level read-only properties whose getters forward to ServiceLocator on every read and store
 * nothing. A value read as null before ARouter starts can therefore be non-null on a later read.
 */
package service

import com.elvivan.export_module_servicecenter.interfaces.ICSTtGySdkService
import com.elvivan.export_module_servicecenter.interfaces.IMobClickAgentService
import com.elvivan.export_module_servicecenter.interfaces.IServiceCenter
import com.elvivan.export_module_servicecenter.interfaces.IUserOperateService

// Top-level shortcuts to the ServiceLocator services, as properties.

val serviceCenter: IServiceCenter?
    get() = ServiceLocator.getServiceCenter()

/**
 * mobClickAgentService, sMobClickAgentService and mobClickAgent all read the same analytics
 * service.
 */
val mobClickAgentService: IMobClickAgentService?
    get() = ServiceLocator.getMobClickAgentService()

val sMobClickAgentService: IMobClickAgentService?
    get() = ServiceLocator.getMobClickAgentService()

val sdkService: ICSTtGySdkService?
    get() = ServiceLocator.getCSTtGySdkService()

val mobClickAgent: IMobClickAgentService?
    get() = ServiceLocator.getMobClickAgentService()

val userOperateService: IUserOperateService?
    get() = ServiceLocator.getUserOperateService()
