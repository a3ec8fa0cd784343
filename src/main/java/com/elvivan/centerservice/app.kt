package com.elvivan.centerservice

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import app.media.resource.ResourceUtils
import dagger.hilt.android.HiltAndroidApp

/**
 * The program's Application (the manifest names it). Hilt_app builds the singleton component
 * (Daggerapp_HiltComponents_SingletonC) and then runs BaseApp's start-up.
 */
@HiltAndroidApp
class app : Hilt_app() {

    override fun onCreate() {
        registerRouteTables()
        // The route tables must be loaded before BaseApp asks ServiceLocator for the service
        // center, which is an ARouter provider.
        ARouter.init(this)
        super.onCreate()
        ResourceUtils.register(this) // as tici's MyApplication does: the prompter settings' text sizes are looked up by name
    }

    /**
     * Hands arouter-compiler's tables (module "app") and arouter-api's own ("arouterapi": its
     * interceptor and autowired services) to LogisticsCenter by name, as the arouter-register
     * build plugin does; ARouter's own dex scan finds nothing where the classes
     * are not in a dex file. A table that was not generated (no interceptors, say) is skipped.
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in arrayOf("arouterapi", "app")) {
            for (table in arrayOf("Root", "Providers", "Interceptors")) {
                val name = "com.alibaba.android.arouter.routes.ARouter\$\$$table\$\$$module"
                if (runCatching { Class.forName(name) }.isSuccess) register.invoke(null, name)
            }
        }
    }
}
