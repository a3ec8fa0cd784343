/*
 * A zero-argument function object that constructs a new SegmentEngine each time it's invoked.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import segment.SegmentEngine

object SegmentEngineFactory : Lambda<SegmentEngine>(0), Function0<SegmentEngine> {
    override fun invoke(): SegmentEngine {
        return SegmentEngine()
    }
}
