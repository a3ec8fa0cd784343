/*
 * A native handle that also reports its NativeType.
 */
package app.nativebridge

import app.nativetype.NativeType

interface TypedNativeHandle : NativeHandle {
    fun getType(): NativeType<*>
}
