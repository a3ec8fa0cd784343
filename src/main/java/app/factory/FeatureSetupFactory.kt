/*
 * A zero-argument function object that constructs a new FeatureSetup each time it's invoked.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import features.FeatureSetup

object FeatureSetupFactory : Lambda<FeatureSetup>(0), Function0<FeatureSetup> {
    override fun invoke(): FeatureSetup {
        return FeatureSetup()
    }
}
