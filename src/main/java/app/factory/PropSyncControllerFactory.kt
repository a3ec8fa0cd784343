package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import SolteNex.PropSyncController

object PropSyncControllerFactory : ngmP5Iuvj3TN3fjujFTe_2<PropSyncController>(0), WTGuF5WEnGe8cGmkf2fI_2<PropSyncController> {
    override fun invoke(): PropSyncController {
        // Each invoke() call constructs a new PropSyncController, so callers never share one.
        return PropSyncController()
    }
}
