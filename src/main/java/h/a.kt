@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("a")

package h

@kotlin.internal.HidesMembers
fun Throwable.a(exception: Throwable) {
    // A throwable is never recorded as suppressed by itself
    if (this !== exception) {
        addSuppressed(exception)
    }
}
