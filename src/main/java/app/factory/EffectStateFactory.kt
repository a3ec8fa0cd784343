/*
 * A zero-argument function object that returns a new EffectState every call.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import effect.EffectState

object EffectStateFactory : Lambda<EffectState>(0), Function0<EffectState> {
    override fun invoke(): EffectState {
        return EffectState()
    }
}
