/*
 * Exposes the EffectEngine that sits behind a native handle.
 */
package app.nativebridge

import SolteNex.EffectEngine

interface NativeHandle {
    fun getNative(): EffectEngine
}
