/*
 * Both route paths share the /mivarex/ prefix: one names the module registry and one the SDK
 * interface.
 */
package mivarex.route

/**
 * 广告模块路由常量
 */
object BaseAdRoutes {
    const val MODULE_REGISTRY_PATH = "/mivarex/CSBaseAdModuleRegistry"
    const val SDK_INTERFACE_PATH = "/mivarex/CSBaseAdSdkInterface"
}
