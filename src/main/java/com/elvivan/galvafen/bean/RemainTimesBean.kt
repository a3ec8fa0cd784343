/*
 * Holds nullable counts, a member-card value, an expiry date and string-typed figures, all
 * defaulting to null.
 */
package com.elvivan.galvafen.bean

data class RemainTimesBean(
    var noLimitCnt:Int?=null,
    var hasMemberCard:Int?=null,
    var freeCnt:Int?=null,
    var expireDate:String?=null,
    var totalCnt:Int?=null,
    var makeIntegralNum:String?=null,
    var makeConsumeIntegralNum:String ?=null,
    var adsCnt:String ?=null,
)
