/*
 * Wraps the bindLifecycle extension in one object that is both an ObservableConverter and a
 * Function from Observable to Observable. bind and bindLifecycle build identical converters.
 */
package lifecycle

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.functions.Function

/**
 * The lifecycle binding as a converter, for `observable.to(LifecycleBinder.bind(owner))` and
 * Java's `observable.as(LifecycleBinder.bindLifecycle(owner))` (RxLife's `RxLife.as(owner)`).
 */
object LifecycleBinder {

    @JvmStatic
    fun <T> bind(owner: LifecycleOwner): LifecycleConverter<T> = LifecycleConverter(owner)

    @JvmStatic
    fun <T> bindLifecycle(owner: LifecycleOwner): LifecycleConverter<T> = LifecycleConverter(owner)

    class LifecycleConverter<T>(private val owner: LifecycleOwner) :
        ObservableConverter<T, Observable<T>>, Function<Observable<T>, Observable<T>> {

        // The converter holds only the owner, so one instance can bind several upstreams.
        override fun apply(upstream: Observable<T>): Observable<T> = upstream.bindLifecycle(owner)
    }
}
