package app.nativetype

/** The type a native handle was registered under (see app.nativebridge.TypedNativeHandle). */
interface NativeType<T> {
    fun getTypeClass(): Class<T>
}
