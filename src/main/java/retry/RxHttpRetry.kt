package retry

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * For `retryWhen`: a failed request is tried again up to [maxRetries] times, [delayMillis] after
 * each failure; the error after the last try reaches the subscriber.
 */
class RxHttpRetry(private val maxRetries: Int, private val delayMillis: Long) :
    Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        // apply runs once per subscription, so each request counts its own tries.
        var tries = 0
        return errors.flatMap { error ->
            if (++tries <= maxRetries) {
                Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Long>(error)
            }
        }
    }
}
