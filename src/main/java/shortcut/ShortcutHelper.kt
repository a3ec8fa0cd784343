/*
 * Turns ReloadingBean records into launcher shortcuts and publishes or clears them through the
 * system ShortcutManager, doing nothing below API 25. createShortcutInfo builds one ShortcutInfo
 * whose intent opens a deep link into the app. pushDynamicShortcuts then replaces the whole
 * dynamic set with the list it is given. shortcuts is one mutable list shared by all callers.
 */
package shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.elvivan.lib_common_new.bean.ReloadingBean
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileUtils

object ShortcutHelper {

    @JvmStatic
    var shortcuts: MutableList<ShortcutInfo> = ArrayList()

    /**
     * Both getters return the same list instance, so Java callers share and mutate the same state.
     */
    @JvmStatic
    @JvmName("shortcutList")
    fun getShortcuts(): MutableList<ShortcutInfo> = shortcuts

    @JvmStatic
    @JvmName("shortCutList")
    fun getShortCuts(): MutableList<ShortcutInfo> = shortcuts

    @JvmStatic
    fun init() {

    }

    @JvmStatic
    fun clearDynamicShortcuts(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ContextCompat.getSystemService(
                    context,
                    ShortcutManager::class.java
                )?.removeAllDynamicShortcuts()
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun pushDynamicShortcuts(context: Context, shortCutInfoList: List<ShortcutInfo>) {

        // An empty list returns early, so it never removes existing shortcuts;
        // clearDynamicShortcuts does that.
        if (shortCutInfoList.isEmpty()) {
            return
        }

        try {
            // setDynamicShortcuts replaces every existing dynamic shortcut with this list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ContextCompat.getSystemService(
                    context,
                    ShortcutManager::class.java
                )?.setDynamicShortcuts(
                    shortCutInfoList
                )
            }
            
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun createShortcutInfo(context: Context, shortCutInfoBean: ReloadingBean): ShortcutInfo{
        // Id 7 gives short_cut_7, so beans sharing an id produce the same shortcut id.
        val builder = ShortcutInfo.Builder(context, "short_cut_"+shortCutInfoBean.id)
            .setShortLabel(
                if (shortCutInfoBean.content.isNullOrEmpty()) "大量优惠活动" else shortCutInfoBean.content
            )
        // An icon is set only when the path is non-empty and the file exists.
        if (!shortCutInfoBean.imageDesPath.isNullOrEmpty() && FileUtils.isFileExists(
                shortCutInfoBean.imageDesPath
            )) {
            builder.setIcon(
                Icon.createWithBitmap(BitmapFactory.decodeFile(shortCutInfoBean.imageDesPath))
            )
        }
        // Bean values are joined into the URI unencoded, and routeParamId follows "&" as is, so it
        // must already be in query form.
        builder.setIntent(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("elvivan://" + context.packageName + "/push?routePath=" + shortCutInfoBean.realRoutePath + "&isUninstall=1&" + shortCutInfoBean.routeParamId)
            )
        )
        return builder.build()
    }

}
