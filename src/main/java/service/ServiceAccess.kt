/*
 * Top-level functions that each forward to a ServiceLocator getter, so Kotlin callers can skip the
 * object name. Each call does a fresh ARouter lookup and returns null when no module provides the
 * service or ARouter is not yet initialised.
 */
package service

import com.elvivan.export_module_servicecenter.interfaces.ICSTtGySdkService
import com.elvivan.export_module_servicecenter.interfaces.IMobClickAgentService
import com.elvivan.export_module_servicecenter.interfaces.IServiceCenter
import com.elvivan.export_module_servicecenter.interfaces.IUserOperateService

// Top-level shortcuts to the ServiceLocator services, as functions.

fun getServiceCenter(): IServiceCenter? = ServiceLocator.getServiceCenter()

fun serviceCenter(): IServiceCenter? = ServiceLocator.getServiceCenter()

fun getUserOperateService(): IUserOperateService? = ServiceLocator.getUserOperateService()

fun getCSTtGySdkService(): ICSTtGySdkService? = ServiceLocator.getCSTtGySdkService()

/**
 * This function and the next two are the same analytics lookup under three names.
 */
fun mobClickAgentService(): IMobClickAgentService? = ServiceLocator.getMobClickAgentService()

fun getMobClickAgentService(): IMobClickAgentService? = ServiceLocator.getMobClickAgentService()

fun getMobClickService(): IMobClickAgentService? = ServiceLocator.getMobClickAgentService()
