package extension

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import lifecycle.bindLifecycle

/** Delivers the results on the main thread and drops them once [lifecycleOwner] is destroyed. */
fun <T> Observable<T>.safeFlowable(lifecycleOwner: LifecycleOwner): Observable<T> =
    bindLifecycle(lifecycleOwner)
