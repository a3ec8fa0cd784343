/*
 * Shows and hides an MvpView's loading indicator around a request, in two separate steps. Every
 * request-stage function routes to withLoading, which calls showLoading and returns the request
 * object unchanged so the caller can keep building or parsing it. Every Observable-stage function
 * routes to bindView, which adds doFinally so hideLoading is posted to the main thread once the
 * stream completes, fails or is disposed. The two steps share no state: pairing a withLoading with
 * a bindView on the same view is up to the caller, and without the second step the loading stays
 * shown.
 */
package request

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mvp.MvpView

/**
 * Loading around a request, in two steps: at the request stage the view's loading is shown
 * (the request itself is returned unchanged, to be parsed into an Observable), and at the
 * Observable stage the loading is hidden again when the request ends, with a result or an error.
 */
object ApiRequestHelper {

    /**
     * This is also the fallback for a null msg, which withLoading replaces with it, so the view
     * never receives null text.
     */
    const val DEFAULT_LOADING_MSG = "加载中..."

    /** Shows [view]'s loading with [msg] and returns [request] for parsing. */
    @JvmStatic
    @JvmOverloads
    fun <R> withLoading(request: R, view: MvpView, msg: String? = DEFAULT_LOADING_MSG): R {
        // Runs at once on the caller's thread, whether or not the returned request is ever
        // subscribed.
        view.showLoading(msg ?: DEFAULT_LOADING_MSG)
        return request
    }

    /**
     * The same as withLoading under another name; JvmOverloads also gives Java callers a form
     * without msg.
     */
    @JvmStatic
    @JvmOverloads
    fun <R> request(request: R, view: MvpView, msg: String? = DEFAULT_LOADING_MSG): R = withLoading(request, view, msg)

    @JvmStatic
    @JvmOverloads
    fun <R> requestWithLoading(request: R, view: MvpView, msg: String? = DEFAULT_LOADING_MSG): R =
        withLoading(request, view, msg)

    @JvmStatic
    @JvmOverloads
    fun <R> prepareRequest(request: R, view: MvpView, msg: String? = DEFAULT_LOADING_MSG): R =
        withLoading(request, view, msg)

    @JvmStatic
    @JvmOverloads
    fun <R> withLoadingNoBody(request: R, view: MvpView, msg: String? = DEFAULT_LOADING_MSG): R =
        withLoading(request, view, msg)

    @JvmStatic
    @JvmOverloads
    fun <R> showLoad(request: R, view: MvpView, msg: String? = DEFAULT_LOADING_MSG): R = withLoading(request, view, msg)

    @JvmStatic
    @JvmOverloads
    fun <R> withView(request: R, view: MvpView, msg: String? = DEFAULT_LOADING_MSG): R = withLoading(request, view, msg)

    /** Hides [view]'s loading once [observable] ends (result, error or disposal). */
    @JvmStatic
    fun <T> bindView(observable: Observable<T>, view: MvpView): Observable<T> =
        observable.doFinally { hideOnMain(view) }

    /**
     * Another name for bindView; each of these returns the Observable wrapped in the same
     * doFinally.
     */
    @JvmStatic
    fun <T> attachView(observable: Observable<T>, view: MvpView): Observable<T> = bindView(observable, view)

    @JvmStatic
    fun <T> wrapResponse(observable: Observable<T>, view: MvpView): Observable<T> = bindView(observable, view)

    @JvmStatic
    fun <T> compose(observable: Observable<T>, view: MvpView): Observable<T> = bindView(observable, view)

    @JvmStatic
    fun <T> withErrorHandling(observable: Observable<T>, view: MvpView): Observable<T> = bindView(observable, view)

    @JvmStatic
    fun <T> toObservable(observable: Observable<T>, view: MvpView): Observable<T> = bindView(observable, view)

    /**
     * doFinally runs on whichever thread ends or disposes the stream, so hideLoading is posted to
     * the main thread instead of being called directly.
     */
    private fun hideOnMain(view: MvpView) {
        AndroidSchedulers.mainThread().scheduleDirect { view.hideLoading() }
    }
}

// Request stage: show the loading, hand back the request.

fun <R> R.withLoading(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

/**
 * Receiver form: RxHttp.get(url).withGetLoading(view) shows the loading and returns the same
 * RxHttp, ready for a toObservable call.
 */
fun <R> R.withGetLoading(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

fun <R> R.request(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

fun <R> R.postRequest(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

fun <R> R.send(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

fun <R> R.toHttpRequest(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

fun <R> R.createRequest(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

fun <R> R.showLoading(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

fun <R> R.attachSharedCache(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

fun <R> R.withView(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

/**
 * On an Observable receiver Kotlin picks the more specific Observable<T>.bindView below, so
 * obs.bindView(view) hides the loading instead of showing it. This form applies to any other
 * receiver, such as an RxHttp, and the same holds for withView and request.
 */
fun <R> R.bindView(view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(this, view, msg)

// Observable stage: hide the loading when the request ends.

fun <T> Observable<T>.bindView(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)

fun <T> Observable<T>.withView(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)

fun <T> Observable<T>.attachView(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)

fun <T> Observable<T>.attach(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)

fun <T> Observable<T>.request(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)

fun <T> Observable<T>.hideLoadingOnFinish(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)

fun <T> Observable<T>.handleRequest(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)

/**
 * This is the receiver form; the two-argument top-level toObservable is in RequestFunctions.kt.
 */
fun <T> Observable<T>.toObservable(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)

// Further names for the two stages.

fun <R> bindRequestView(request: R, view: MvpView, msg: String? = ApiRequestHelper.DEFAULT_LOADING_MSG): R =
    ApiRequestHelper.withLoading(request, view, msg)

/**
 * Takes the Observable as an argument instead of a receiver, for callers that prefer a plain
 * function call.
 */
fun <T> bindResponseView(observable: Observable<T>, view: MvpView): Observable<T> =
    ApiRequestHelper.bindView(observable, view)

fun <T> Observable<T>.observeWithView(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)

fun <T> Observable<T>.handleResponse(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)

fun <T> Observable<T>.asResponseToMain(view: MvpView): Observable<T> = ApiRequestHelper.bindView(this, view)
