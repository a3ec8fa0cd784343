/*
 * On true, loads the activity's stored ring info into the web view; otherwise calls customFinish.
 */
package com.elvivan.module.ringring.activity

class RingInfoCallback(private val activity: BaseRingSubscribeActivity<*>) : (Boolean) -> Unit {
   override fun invoke(value: Boolean) {
      if (value) {
         activity.loadWebView(activity.mRingInfoBean)
      } else {
         activity.customFinish()
      }
   }
}
