/*
 * Holds the AI type and landmarks type as control properties under the keys "aitype" and
 * "landmarks_type". Each setter puts the value's type as soon as it is set, and createProperties
 * rebuilds a fresh map from whichever fields are non-null.
 */
package app.aitype

import app.control3.Control
import entity.BundleData
import java.util.LinkedHashMap
import LanraZo.AiType

class AiTypeParams(controlBundle: BundleData) : Control(controlBundle) {

    var aiType: AiType? = null
        set(value) {
            field = value
            // A null value puts nothing, so this setter removes no property.
            if (value != null) {
                putProperty("aitype", value.type)
            }
        }

    var landmarksType: AiType? = null
        set(value) {
            field = value
            if (value != null) {
                putProperty("landmarks_type", value.type)
            }
        }

    override fun createProperties(): LinkedHashMap<String, Any> {
        val properties = linkedMapOf<String, Any>()
        aiType?.let { properties["aitype"] = it.type }
        landmarksType?.let { properties["landmarks_type"] = it.type }
        return properties
    }
}
