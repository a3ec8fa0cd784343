package DrataBex

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * Weak reference that remembers the referent's hash code, so it stays usable after the referent is cleared.
 */
internal class CachedRef<T>(value: T, queue: ReferenceQueue<T>?) : WeakReference<T>(value, queue) {
    /**
     * Computed once at construction. A null referent gives 0.
     */
    @JvmField
    val hash: Int = value?.hashCode() ?: 0
}
