package lifecycle

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/** Top-level two-argument form of [Observable.bindLifecycle]. */
fun <T> bindLifecycle(observable: Observable<T>, owner: LifecycleOwner): Observable<T> =
    observable.bindLifecycle(owner)
