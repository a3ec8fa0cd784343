package com.elvivan.export_module_servicecenter.interfaces

import com.google.gson.JsonObject
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 广告配置接口
 */
interface IADConfig : IProvider {
    
    /**
     * 获取指定平台和条目的广告配置
     * 
     * @param platform 平台标识，如 "gromore"
     * @param item 条目标识
     * @return 广告配置项，如果不存在则返回null
     */
    fun getAdConfig(platform: String, item: String): JsonObject?
    
    /**
     * 获取指定平台的完整配置
     * 
     * @param platform 平台标识，如 "gromore"  
     * @return 平台配置，如果不存在则返回null
     */
    fun getPlatformConfig(platform: String): JsonObject?
    
    /**
     * 获取所有配置的平台列表
     * 
     * @return 所有配置的平台标识数组，默认为 ["gromore", "tobid"]
     */
    fun getPlatforms(): Array<String> {
        // A new array is built on each call, so callers may modify it freely. Implementations
        // override this to list other platforms than these two defaults.
        return arrayOf("gromore","tobid")
    }
    
    /**
     * 获取配置版本号
     * 
     * @return 配置版本号
     */
    fun getConfigVersion(): Int
    
    /**
     * 便捷方法：获取广告单元ID
     * 
     * @param item 条目标识
     * @return 当前配置的广告单元ID，如果配置不存在则返回null
     */
    fun getAdUnitId(item: String): String?
}
