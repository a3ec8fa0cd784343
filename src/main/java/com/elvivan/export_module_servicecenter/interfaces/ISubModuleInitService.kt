package com.elvivan.export_module_servicecenter.interfaces

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.lxj.xpopup.core.BasePopupView

/**
 * 子模块初始化服务接口
 * 用于在宿主应用启动时初始化各个子模块
 */
interface ISubModuleInitService : IProvider {

    /**
     * 应用创建时初始化，默认不做处理
     */
    fun onAppCreate(application: Application) {}

    /**
     * 获取需要展示的弹窗视图 
     */
    fun createPopup(activity: Activity): com.lxj.xpopup.core.BasePopupView? = null

    /**
     * 是否启用弹窗
     */
    fun isPopupEnabled(): Boolean = true

    /**
     * 应用启动时初始化某个模块
     */
    fun onAppStart(application: Application);

    /**
     * Like onAppStart, this has no default body, so every implementing module must define it. The
     * other members default to a no-op, null or true, so popups are enabled and agreement is
     * required unless overridden.
     */
    fun onAppAttach(application: Application)

    /**
     * 获取需要展示的弹窗视图
     * @param activity 当前Activity
     * @param lifecycleOwner 生命周期所有者
     * @return BasePopupView或null
     */
    fun createPopupWithLifecycle(activity: Activity, lifecycleOwner: LifecycleOwner): com.lxj.xpopup.core.BasePopupView? = null

    /**
     * 协议模块是否优先执行
     * 默认返回true
     */
    fun isAgreementRequired(): Boolean = true

    /**
     * 获取弹窗标识
     */
    fun getPopupTag(): String? = null

    /**
     * The location (地理位置) the sub-module has recorded for the user, shown in the collected
     * information list; null when the module keeps none.
     */
    val moduleName: String?
        get() = null
}
