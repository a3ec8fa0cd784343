/*
 * A zero-argument function object that returns a new SlotState every call.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import slot.SlotState

object SlotStateFactory : Lambda<SlotState>(0), Function0<SlotState> {
    override fun invoke(): SlotState {
        return SlotState()
    }
}
