package app.common

/**
 * Activity 路径常量
 */
object ActivityPaths {
  
  /**
   * 音乐彩铃 Activity
   */
  const val MUSIC_RING_ACTIVITY = "/ring/MusicRingActivity"
  
  /**
   * 彩铃订阅 Activity  
   */
  const val RING_SUBSCRIBE_ACTIVITY = "/ring/RingSubscribeActivity"
  
  /**
   * 彩铃业务 Activity
   */
  const val RING_BUSINESS_ACTIVITY = "/ring/RingBusinessActivity"
}
