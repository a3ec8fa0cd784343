package order

import android.app.Activity
import service.ServiceLocator

/**
 * When the free uses are spent: refreshes the membership and tells callback whether the user is
 * a member (true: only points are missing; false: membership is offered).
 */
fun Activity.checkOrderStatusNoFreeCount(callback: (Boolean) -> Unit) {
    ServiceLocator.checkVip(this) { callback(ServiceLocator.isVip()) }
}
