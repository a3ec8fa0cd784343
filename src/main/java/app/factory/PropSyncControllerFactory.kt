/*
 * A zero-argument function object producing a fresh PropSyncController per call, so no controller
 * is shared.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import SolteNex.PropSyncController

object PropSyncControllerFactory : Lambda<PropSyncController>(0), Function0<PropSyncController> {
    override fun invoke(): PropSyncController {
        return PropSyncController()
    }
}
