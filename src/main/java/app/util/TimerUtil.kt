package app.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * One shared set of Rx timers delivering on the main thread. The callback gets the tick count
 * (0, 1, 2, ...) for an interval, 0 for a delayed run. disposeTimer stops every running timer.
 */
object TimerUtil {
    private val timers = CompositeDisposable()

    @JvmStatic
    fun startInterval(initialDelayMillis: Long, periodMillis: Long, callback: Consumer<Long>) {
        timers.add(
            Observable.interval(initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
        )
    }

    @JvmStatic
    fun start(initialDelayMillis: Long, periodMillis: Long, callback: Consumer<Long>) =
        startInterval(initialDelayMillis, periodMillis, callback)

    @JvmStatic
    fun startDelayed(delayMillis: Long, callback: Consumer<Long>) {
        timers.add(
            Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
        )
    }

    @JvmStatic
    fun disposeTimer() {
        timers.clear()
    }
}
