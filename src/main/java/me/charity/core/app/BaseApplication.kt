package me.charity.core.app

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * The core module's Application base: sets up what every module reads from its first line on,
 * the utilities' application context and the MMKV key-value store.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
    }
}
