package startup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import toast.toast

/**
 * Start-up work of the main screen that the screen does not do itself: the pages before it
 * (splash, guide, login) are closed, and while it lives a lost network connection is reported.
 */
object StartupHelper {

    @JvmStatic
    fun attach(activity: AppCompatActivity) {
        ActivityUtils.finishOtherActivities(activity.javaClass)
        val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onConnected(networkType: NetworkUtils.NetworkType) {}

            override fun onDisconnected() {
                "网络连接已断开".toast()
            }
        }
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
            }
        })
    }
}
