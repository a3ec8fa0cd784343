package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import segment.SegmentEngine

object SegmentEngineFactory : ngmP5Iuvj3TN3fjujFTe_2<SegmentEngine>(0), WTGuF5WEnGe8cGmkf2fI_2<SegmentEngine> {
    override fun invoke(): SegmentEngine {
        // Each invoke() call constructs a new SegmentEngine, so callers never share one.
        return SegmentEngine()
    }
}
