package app.nativebridge

import app.effect.EffectEngine

interface NativeHandle {
    /**
     * Gives access to the EffectEngine behind this handle.
     */
    fun getNative(): EffectEngine
}
