/*
 * Holds one carousel record: an Int avatar plus mobile, member name and time strings.
 */
package com.elvivan.lib_vip.bean

data class CarouselOpeningRecordBean(
    var userAvatar: Int,
    var userMobile: String,
    var memberName: String,
    var recordTime: String
)
