/*
 * observeOn moves every signal to the main thread, then lift wraps each subscriber in
 * LifecycleBoundObserver. That observer keeps the upstream Disposable in its own AtomicReference
 * and registers itself with the Lifecycle on the main thread. Once disposed it drops all further
 * signals. The functions after it are aliases of bindLifecycle.
 */
package lifecycle

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/**
 * Ties a request to a screen's lifecycle, as RxLife's `lifeOnMain(owner)` does: results are
 * delivered on the main thread, and when [owner] reaches ON_DESTROY the request is disposed and
 * nothing more (no result, no error) reaches the subscriber.
 */
fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner): Observable<T> =
    observeOn(AndroidSchedulers.mainThread()).lift(LifecycleOperator(owner.lifecycle))

private class LifecycleOperator<T>(private val lifecycle: Lifecycle) : ObservableOperator<T, T> {
    override fun apply(observer: Observer<in T>): Observer<in T> = LifecycleBoundObserver(observer, lifecycle)
}

/**
 * The AtomicReference value is the upstream Disposable, or DISPOSED once terminated or disposed;
 * isDisposed reads only that.
 */
private class LifecycleBoundObserver<T>(
    private val downstream: Observer<in T>,
    private val lifecycle: Lifecycle
) : AtomicReference<Disposable>(), Observer<T>, Disposable, LifecycleEventObserver {

    override fun onSubscribe(d: Disposable) {
        // setOnce keeps only the first Disposable; when it returns false nothing is registered and
        // downstream is not told.
        if (DisposableHelper.setOnce(this, d)) {
            // Lifecycle observers are added on the main thread, so registration can run after
            // downstream.onSubscribe below.
            onMain {
                // A destroyed lifecycle would never send ON_DESTROY to a new observer, so the
                // request is disposed here instead.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    dispose()
                } else if (!isDisposed) {
                    lifecycle.addObserver(this)
                }
            }
            // Downstream receives this wrapper, so disposing it also unregisters from the
            // Lifecycle.
            downstream.onSubscribe(this)
        }
    }

    override fun onNext(t: T & Any) {
        if (!isDisposed) {
            downstream.onNext(t)
        }
    }

    override fun onError(e: Throwable) {
        if (!isDisposed) {
            // lazySet marks the request finished without disposing upstream, which has already
            // ended; later signals are dropped.
            lazySet(DisposableHelper.DISPOSED)
            removeObserver()
            downstream.onError(e)
        }
    }

    override fun onComplete() {
        if (!isDisposed) {
            lazySet(DisposableHelper.DISPOSED)
            removeObserver()
            downstream.onComplete()
        }
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
        removeObserver()
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED

    /**
     * Only ON_DESTROY ends the request; ON_STOP and ON_PAUSE leave it running.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose()
        }
    }

    private fun removeObserver() {
        onMain { lifecycle.removeObserver(this) }
    }

    /**
     * Runs inline on the main thread, so a main-thread subscribe registers before onSubscribe
     * returns; from other threads the block is posted.
     */
    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(block)
        }
    }
}

// The other names the code uses for the same binding.

fun <T> Observable<T>.bindLifecycle2(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

fun <T> Observable<T>.convert(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

fun <T> Observable<T>.autoDispose(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

fun <T> Observable<T>.subscribeOnLifecycle(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

fun <T> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

fun <T> Observable<T>.toLifecycle(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

fun <T> Observable<T>.withLifecycle(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

/**
 * autoDialog and getResponse show no dialog and read no response; they only bind as above.
 */
fun <T> Observable<T>.autoDialog(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

fun <T> Observable<T>.getResponse(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

fun <T> Observable<T>.bindLife(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

fun <T> Observable<T>.toObservable(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)
