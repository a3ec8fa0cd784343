/*
 * Offers the lifecycle binding as static methods that take the observable as an argument. Every
 * method, whatever its name, returns observable.bindLifecycle(owner) and does nothing more.
 * LifecycleExt names the same object.
 */
package lifecycle

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/**
 * Static form of the lifecycle binding in LifecycleBinding.kt, for presenters (and Java) that
 * write `RequestConverter.bindLifecycle(observable, owner)`.
 */
object RequestConverter {

    @JvmStatic
    fun <T> bindLifecycle(observable: Observable<T>, owner: LifecycleOwner): Observable<T> =
        observable.bindLifecycle(owner)

    @JvmStatic
    fun <T> autoDispose(observable: Observable<T>, owner: LifecycleOwner): Observable<T> =
        observable.bindLifecycle(owner)

    /**
     * Unlike the extension of the same name, this form takes the observable as its first argument.
     */
    @JvmStatic
    fun <T> toObservable(observable: Observable<T>, owner: LifecycleOwner): Observable<T> =
        observable.bindLifecycle(owner)

    @JvmStatic
    fun <T> asLifecycle(observable: Observable<T>, owner: LifecycleOwner): Observable<T> =
        observable.bindLifecycle(owner)

    @JvmStatic
    fun <T> bindToLifecycle(observable: Observable<T>, owner: LifecycleOwner): Observable<T> =
        observable.bindLifecycle(owner)

    @JvmStatic
    fun <T> convert(observable: Observable<T>, owner: LifecycleOwner): Observable<T> =
        observable.bindLifecycle(owner)

    /**
     * observe does not subscribe; the caller still subscribes to the returned Observable.
     */
    @JvmStatic
    fun <T> observe(observable: Observable<T>, owner: LifecycleOwner): Observable<T> =
        observable.bindLifecycle(owner)
}


typealias LifecycleExt = RequestConverter
