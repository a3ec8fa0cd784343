package com.elvivan.module.basepage.bean

/**
 * 订阅管理入口状态: show = the mine page shows the subscription-management entry.
 */
data class NormalSubscribeStatusBean(
    var show: Boolean = false,
)
