package notification

import android.content.Context
import android.os.Bundle
import service.ServiceLocator

/**
 * Opens the service center's web page of [contentType] (IUserOperateService.startToWebViewPage);
 * [extras] go to the page too (its "type"/"title" win over [contentType]).
 */
fun Context.sendNotification(contentType: Int, extras: Bundle? = null) {
    ServiceLocator.getUserOperateService()?.startToWebViewPage(this, contentType, extras)
}
