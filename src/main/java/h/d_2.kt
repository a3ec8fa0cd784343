/*
 * Creates Lazy values: function a picks the implementation by thread-safety mode, while b always
 * uses the synchronized one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("d_2")

package h

// Picks the Lazy implementation matching the requested thread-safety mode
fun <T> a(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }

fun <T> b(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)
