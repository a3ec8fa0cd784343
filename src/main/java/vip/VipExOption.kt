package vip

/**
 * Options of the extended VIP opening flow (IUserOperateService.startToVipEx). The flow reads
 * none of them yet; the type marks which opening button started it.
 */
open class VipExOption
