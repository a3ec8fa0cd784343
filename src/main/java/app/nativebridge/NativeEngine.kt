/*
 * Creates a NativeHandle from a value and a Class that accepts its type.
 */
package app.nativebridge

interface NativeEngine {
    fun <T> create(type: Class<in T>, value: T): NativeHandle
}
