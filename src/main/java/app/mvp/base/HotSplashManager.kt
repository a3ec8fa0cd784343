/*
 * Opens HotSplashActivity when the app comes back to the foreground after at least 30 seconds in
 * the background. A single listener registered by registerHotSplashCallback writes the moment of
 * leaving into lastBackgroundTime and reads it on return. A value of -1 means no timed absence is
 * pending.
 */
package app.mvp.base

import android.app.Activity
import app.util.AppSettings
import com.blankj.utilcode.util.LogUtils
import com.elvivan.tici.function.hotsplash.HotSplashActivity
import com.elvivan.tici.main.GuideActivity
import com.elvivan.tici.main.LoginActivity
import com.elvivan.tici.main.SplashScreenActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils

object HotSplashManager {

    // 上一次后台时间
    private var lastBackgroundTime: Long = -1

    @JvmStatic
    fun registerHotSplashCallback() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                // The value is -1 on the first foreground, or after leaving from a splash, login
                // or guide screen, so no hot splash is shown in those cases.
                if (lastBackgroundTime == -1L) return
                val duration =
                    ((System.currentTimeMillis() - lastBackgroundTime) / 1000).toInt()
                // Example: leaving at 10,000 ms and returning at 45,500 ms gives 35 seconds, so
                // the splash opens, while 29,900 ms away truncates to 29 and does not.
                if (duration >= 30) {
                    ActivityUtils.startActivity(HotSplashActivity::class.java)
                }
                lastBackgroundTime = -1
            }

            override fun onBackground(activity: Activity) {
                LogUtils.d("hotSplashActivity", AppSettings.isHotSplashSwitch())
                if (!AppSettings.isHotSplashSwitch()) return
                // Leaving from these screens clears the pending time, so returning to them never
                // starts another splash.
                if (activity is SplashScreenActivity || activity is HotSplashActivity || activity is LoginActivity || activity is GuideActivity) {
                    lastBackgroundTime = -1
                } else {
                    lastBackgroundTime = System.currentTimeMillis()
                }
            }
        })
    }
}
