/*
 * A zero-argument function object that builds a fresh TextFeatureProcessor on each call, so
 * callers never share one.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import descriptor.features.TextFeatureProcessor

object TextFeatureProcessorFactory : Lambda<TextFeatureProcessor>(0), Function0<TextFeatureProcessor> {
    override fun invoke(): TextFeatureProcessor {
        return TextFeatureProcessor()
    }
}
