/*
 * Stores named float deformation values and forwards each one to the inherited state, either right
 * away or through a task queued in registerTasks.
 */
package app.deformation

import app.core.KitSessionState

class Deformation(): KitSessionState() {
    val values = HashMap<String, Float>()

    fun setValue(key: String, value: Float) {
        values[key] = value
        state.setDeformation(lastSeen, key, value, false)
    }

    fun copyFrom(deformation: Deformation) {
        // Merges rather than replaces, so keys missing from the source keep their values and
        // shared keys are overwritten.
        deformation.values.forEach { (key, value) -> values[key] = value }
    }

    // Queues a task that reapplies all stored values, then marks this state active.
    fun registerTasks(params: LinkedHashMap<String, () -> Unit>) {
        // With no stored values no task is queued, but active is still set.
        if(values.isNotEmpty()) {
            params["setInstanceDeformation"] = {
                values.forEach {(key, value) ->
                    state.setDeformation(lastSeen, key, value, false)
                }
            }
        }
        active = true
    }

    fun setValueAndNotify(key: String, value: Float) {
        values[key] = value
        // Unlike setValue, this omits the trailing false argument, so setDeformation's default
        // applies.
        state.setDeformation(lastSeen, key, value)
    }
}
