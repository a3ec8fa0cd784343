package app.net

// The error helper as extensions on the Throwable a request fails with.

fun Throwable.getErrorMessage(): String = ApiErrorHelper.getErrorMessage(this)

fun Throwable.getErrorCode(): Int = ApiErrorHelper.getErrorCode(this)

fun Throwable.isHandledError(): Boolean = ApiErrorHelper.isHandledError(this)

fun Throwable.errorMessage(): String = ApiErrorHelper.getErrorMessage(this)

fun Throwable.errorCode(): Int = ApiErrorHelper.getErrorCode(this)

fun Throwable.dealErrorMessage(): String = ApiErrorHelper.getErrorMessage(this)

fun Throwable.toErrorInfo(): String = ApiErrorHelper.getErrorMessage(this)

/** Plain-function form, `mapError(throwable)`. */
fun mapError(throwable: Throwable?): String = ApiErrorHelper.getErrorMessage(throwable)
