package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import data.DataState

object DataStateFactory : ngmP5Iuvj3TN3fjujFTe_2<DataState>(0), WTGuF5WEnGe8cGmkf2fI_2<DataState> {
    override fun invoke(): DataState {
        // Each invoke() call constructs a new DataState, so callers never share one.
        return DataState()
    }
}
