/*
 * Reports three fixed event IDs through MobclickAgent.onEvent. Each method sends one event with
 * the application context, and callers reach the methods through the shared companion instance.
 */
package app.analytics

import com.elvivan.tici.base.MyApplication
import com.umeng.analytics.MobclickAgent

class AnalyticsTracker {
    companion object {
        val instance = AnalyticsTracker()
    }

    fun trackLink() {
        val context = MyApplication.getInstance()
        MobclickAgent.onEvent(context, "link2Content")
    }

    fun trackAsr() {
        val context = MyApplication.getInstance()
        MobclickAgent.onEvent(context, "asr2Content")
    }

    fun trackVideo() {
        val context = MyApplication.getInstance()
        MobclickAgent.onEvent(context, "video2Content")
    }
}
