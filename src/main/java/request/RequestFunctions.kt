package request

import io.reactivex.Observable
import mvp.MvpView

// Top-level two-argument forms (separate file: same JVM signatures as the extensions).

/** Top-level form of [ApiRequestHelper.toObservable]. */
fun <T> toObservable(observable: Observable<T>, view: MvpView): Observable<T> = ApiRequestHelper.bindView(observable, view)
