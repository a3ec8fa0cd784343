package common

import android.app.Activity
import android.os.Bundle
import service.ServiceLocator

/** Opens the VIP purchase page; bundle carries where it was opened from ("orderFrom"). */
fun Activity.toOrder(bundle: Bundle?) {
    ServiceLocator.getUserOperateService()?.startToVip(this, bundle)
}

fun Activity.showVipPurchase(bundle: Bundle?) = toOrder(bundle)
