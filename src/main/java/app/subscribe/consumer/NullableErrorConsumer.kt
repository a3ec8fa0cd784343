/*
 * Reports stream errors to an optional view; when the callback is null, the error is dropped
 * without notice.
 */
package app.subscribe.consumer

import app.integral.contract.BaseView2
import io.reactivex.functions.Consumer

class NullableErrorConsumer<T>(
    private val mCallback: BaseView2<String>?
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        mCallback?.onError(error)
    }
}
