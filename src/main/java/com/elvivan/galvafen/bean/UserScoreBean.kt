/*
 * Holds a user's point counts; each count defaults to zero.
 */
package com.elvivan.galvafen.bean

data class UserScoreBean(
    var availableNum: Int = 0, //剩余积分
    var funcCostNum: Int = 0, //今日总消耗积分
    var dailyGrantNum: Int = 0  //每日发放积分
)
