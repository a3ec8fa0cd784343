package utils

import android.content.Context
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils
import toast.toast

/** What the device offers for login. */
object DeviceUtils {

    /** One-key login has the operator confirm the number of a ready SIM card. */
    @JvmStatic
    fun isOneKeyLoginAvailable(): Boolean {
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return tm?.simState == TelephonyManager.SIM_STATE_READY
    }

    /** Tells the user that one-key login cannot be used here, so the number must be typed. */
    @JvmStatic
    fun handleOneKeyLoginUnavailable(context: Context) {
        "未检测到可用的SIM卡，请使用手机号登录".toast()
    }
}
