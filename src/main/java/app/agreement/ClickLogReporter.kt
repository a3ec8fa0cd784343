/*
 * Reports a click on a content item to the server as a form POST, fire and forget, with the
 * request tied to the given LifecycleOwner through bindToLifecycle. The constants are the values
 * passed as the type field.
 */
package app.agreement

import androidx.lifecycle.LifecycleOwner
import rxhttp.wrapper.param.RxHttp as HttpClient
import lifecycle.bindToLifecycle

object ClickLogReporter {
    const val TYPE_COVER_TEMPLATE = 1
    const val TYPE_TAICI = 4
    const val TYPE_FACE = 5
    const val TYPE_STUDY = 6

    @JvmStatic
    fun report(owner: LifecycleOwner, type: Int, contentId: String?) {
        // A null or empty id sends nothing.
        if (contentId.isNullOrEmpty()) {
            return
        }

        HttpClient.postForm("/open/galvafen/client/clickLog/report")
            .add("type", type)
            .apply {
                // Numeric ids are sent as numbers, anything else as the raw string
                val contentIdLong = contentId.toLongOrNull()
                // For example, "42" is sent as the number 42, while "a42" is sent as the string.
                if (contentIdLong != null) {
                    add("contentId", contentIdLong)
                } else {
                    add("contentId", contentId)
                }
            }
            .toObservableString()
            .bindToLifecycle(owner)
            .subscribe(
                { _: String ->
                },
                {
                    // Failures are only printed, the response body is ignored, and nothing
                    // retries.
                    it.printStackTrace()
                }
            )
    }
}
