@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("e_2")

package h

// Wraps the exception as the value of a failed result
@PublishedApi
internal fun a(exception: Throwable): Any =
    Result.Failure(exception)

// Rethrows the exception held by a failed result value
@PublishedApi
internal fun b(result: Any?) {
    if (result is Result.Failure) throw result.exception
}
