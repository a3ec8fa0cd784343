/*
 * Publishes, builds and clears launcher dynamic shortcuts. buildShortcut needs API 25 (N_MR1), so
 * its callers must check the version first. The set and remove methods check the version
 * themselves, do nothing on older systems and silently drop any exception.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.elvivan.tici.R
import com.elvivan.tici.bean.ShortCutInfoBean
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils

object ShortcutUtils {
    @JvmStatic
    fun setDynamicShortcuts(context: Context, shortCutInfoList: MutableList<ShortcutInfo>) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val shortcutManager = ContextCompat.getSystemService(context, ShortcutManager::class.java)
                // Replaces the whole dynamic list rather than adding to it. A missing
                // ShortcutManager makes this call do nothing.
                shortcutManager?.dynamicShortcuts = shortCutInfoList
            }
        }catch (e:Exception){
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun buildShortcut(context: Context, shortCutInfoBean: ShortCutInfoBean): ShortcutInfo {
        // The id is "short_cut_" plus the bean id, so two beans with equal ids yield one shortcut.
        // The icon is the bitmap at imageDesPath when that file exists, otherwise the launcher
        // icon. The intent appends the bean id to link as pushExtraParam1.
        return ShortcutInfo.Builder(context,"short_cut_${shortCutInfoBean.id}")
            .setShortLabel(shortCutInfoBean.content)
            .setIcon(
                if (FileUtils.isFileExists(shortCutInfoBean.imageDesPath))Icon.createWithBitmap(
                    ImageUtils.getBitmap(shortCutInfoBean.imageDesPath)
                ) else Icon.createWithResource(context,R.mipmap.ic_launcher)
            )
            .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${shortCutInfoBean.link}&pushExtraParam1=${shortCutInfoBean.id}")))
            .build()
    }

    @JvmStatic
    fun removeAllShortcuts(context: Context){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val shortcutManager = ContextCompat.getSystemService(context, ShortcutManager::class.java)
                // Removes only dynamic shortcuts. Pinned ones stay on the launcher.
                shortcutManager?.removeAllDynamicShortcuts()
            }
        }catch (e:Exception){

        }
    }
}
