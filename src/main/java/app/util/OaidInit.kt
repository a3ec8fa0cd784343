/*
 * Saves the device OAID in AppSettings. It tries a direct lookup first, then an asynchronous
 * lookup whose errors are ignored.
 */
package app.util

import android.app.Application
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter

fun initOaid(application: Application){
    var oaid = DeviceIdentifier.getOAID(application)
    if (oaid.isNotEmpty() && !oaid.contains("000000000000")) {
        AppSettings.setOaid(oaid)
    }

    // Checks the stored value, not the local one, so a value saved on an earlier launch also skips
    // the asynchronous lookup.
    if (AppSettings.getOaid().isEmpty()) {
        DeviceID.getOAID(application, object : IGetter {
            override fun onOAIDGetComplete(data: String) {
                if (data.isNullOrEmpty().not() && !data.contains("000000000000")) {
                    AppSettings.setOaid(data)
                }
            }

            override fun onOAIDGetError(e: Exception) {
            }

        })
    }
}
