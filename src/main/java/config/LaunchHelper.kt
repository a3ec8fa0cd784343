package config

import android.content.Context
import android.content.pm.ShortcutInfo
import shortcut.ShortcutHelper

/**
 * The launcher shortcuts set at start: markLaunch clears the dynamic shortcuts, applyMode
 * publishes the given ones (built by the splash presenter from scene 1029).
 */
object LaunchHelper {

    @JvmStatic
    fun markLaunch(context: Context) = ShortcutHelper.clearDynamicShortcuts(context)

    @JvmStatic
    fun getMode(): List<ShortcutInfo> = ShortcutHelper.shortcuts

    @JvmStatic
    fun applyMode(context: Context, mode: List<ShortcutInfo>) =
        ShortcutHelper.pushDynamicShortcuts(context.applicationContext, mode)
}
