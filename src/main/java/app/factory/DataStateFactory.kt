/*
 * A zero-argument function object that returns a new DataState every call.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import data.DataState

object DataStateFactory : Lambda<DataState>(0), Function0<DataState> {
    override fun invoke(): DataState {
        return DataState()
    }
}
