package com.elvivan.tici.bean

/**
 * Only the constructor fields count for equals, hashCode and copy; endtime, cynotro_id and use_time
 * are ignored.
 */
data class CynotroLog(var type: Int, var starttime: Long, var mode: Int, var platform: Int, var beauty: Int){
    var endtime = 0L
    var cynotro_id = 0
    var use_time = 0L
}
