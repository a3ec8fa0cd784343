package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import slot.SlotState

object SlotStateFactory : ngmP5Iuvj3TN3fjujFTe_2<SlotState>(0), WTGuF5WEnGe8cGmkf2fI_2<SlotState> {
    override fun invoke(): SlotState {
        // Each invoke() call constructs a new SlotState, so callers never share one.
        return SlotState()
    }
}
