package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import effect.EffectState

object EffectStateFactory : ngmP5Iuvj3TN3fjujFTe_2<EffectState>(0), WTGuF5WEnGe8cGmkf2fI_2<EffectState> {
    override fun invoke(): EffectState {
        // Each invoke() call constructs a new EffectState, so callers never share one.
        return EffectState()
    }
}
