/*
 * A zero-argument function object producing a fresh FeaturesHandler per call, so no handler is
 * shared.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import app.share.features.FeaturesHandler

object FeaturesHandlerFactory : Lambda<FeaturesHandler>(0), Function0<FeaturesHandler> {
    override fun invoke(): FeaturesHandler {
        return FeaturesHandler()
    }
}
