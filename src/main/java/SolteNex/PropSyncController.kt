/*
 * Tracks props, each described by a ControlState and backed by a bundle loaded through
 * effectEngine, and pushes their parameters to it. Two maps are kept in step, both keyed by state
 * id: propIndices holds the loaded bundle id and propData holds the state's data map. The enqueue
 * methods wrap work in EffectEngine.OpRequest objects, and processQueue dispatches them by type to
 * addProp, removeProp or replaceProp, or runs a UNIT callback. Some callbacks defer their work
 * once more through queueEvent. The getters read live values through AnimationHelper by bundle id.
 */
package SolteNex

import app.display.PropLogger
import entity.ControlState
import LanraZo.CameraFacing.CAMERA_BACK
import LanraZo.ExternalInputType.EXTERNAL_INPUT_TYPE_IMAGE
import LanraZo.ExternalInputType.EXTERNAL_INPUT_TYPE_VIDEO
import app.factory.GlBindings.AnimationHelper

class PropSyncController : PropSyncBase() {

    /**
     * Stops the bundle mapped to this id and drops both map entries; an id that was never
     * registered, or failed to load, is ignored.
     */
    fun removeProp(state: ControlState) {
        propIndices[state.id]?.let {
            effectEngine.stopEffect(it)
            propIndices.remove(state.id)
            propData.remove(state.id)
        }
    }


    @Suppress("UNCHECKED_CAST")
    fun replaceProp(oldData: ControlState, newData: ControlState) {
        // Both states must carry a bundle, or this throws before any map is touched.
        val oldBundle = oldData.bundle!!
        val newBundle = newData.bundle!!
        // 同一个资源包
        if (oldBundle.path == newBundle.path) {
            // The bundle already loaded is reused without a reload; only its key moves from the
            // old id to the new one. If the old id is unknown, nothing is recorded for the new id.
            val bundleId = propIndices[oldData.id] ?: return
            propIndices.remove(oldData.id)
            propData.remove(oldData.id)
            propIndices[newData.id] = bundleId
            propData[newData.id] = newData.data!! as LinkedHashMap<String, Any>

            // The reused bundle may already be applied, so immediate both turns it on and, when
            // false, turns it off.
            if (newData.immediate) {
                effectEngine.applyEffectFlag(bundleId)
            } else {
                effectEngine.removeEffect(bundleId)
            }

            applyDataToProp(bundleId, newData)
        } else {
            // The new bundle is loaded before the old one is stopped, so the old prop goes away
            // even when this load fails.
            val bundleId = effectEngine.loadBundle(newBundle.type, newBundle.path)
            val oldBundleId = propIndices[oldData.id]
            if (oldBundleId != null) {
                effectEngine.stopEffect(oldBundleId)
                propIndices.remove(oldData.id)
                propData.remove(oldData.id)
            }
            // For example, a load result of 0 leaves neither the old id nor the new id in
            // propIndices.
            if (bundleId <= 0) {
                PropLogger.log(tag, "load Prop bundle failed bundle path:${newBundle.path}")
                return
            }
            propIndices[newData.id] = bundleId
            propData[newData.id] = newData.data!! as LinkedHashMap<String, Any>

            if (newData.immediate) {
                effectEngine.applyEffectFlag(bundleId)
            }

            applyDataToProp(bundleId, newData)
        }
    }

    /**
     * Returns null for an unregistered id; otherwise whatever AnimationHelper reports for the key,
     * read as the given class.
     */
    fun getPropValue(propId: Long, key: String, clazz: Class<*>): Any? {
        return propIndices[propId]?.let {
            AnimationHelper.getValue(it, key, clazz)
        }
    }

    /**
     * Pushes the values that depend on followParam to every registered prop again. Type 5 gets
     * rotation_mode, and type 10 gets is_flip_points only if its data declares that key. Every
     * other type is left as it is.
     */
    fun refreshPropFlags() {
        // 更新 rotation_mode
        propIndices.forEach { (id, bundleId) ->
            val prop = propData[id]
            if (prop != null) {
                if (prop["propType"] == 5) {
                    setPropValue(bundleId, "rotation_mode", followParam.rotationMode.toDouble())
                } else if (prop["propType"] == 10 && prop.containsKey("is_flip_points")) {
                    // Image or video input gives 1.0. For any other input the camera decides: back
                    // gives 1.0 and front gives 0.0.
                    val is_flip_points = if (followParam.inputType == EXTERNAL_INPUT_TYPE_IMAGE) {
                        //照片
                        1.0
                    } else if (followParam.inputType == EXTERNAL_INPUT_TYPE_VIDEO) {
                        1.0
                    } else if (followParam.cameraFacing == CAMERA_BACK) {
                        1.0
                    } else 0.0
                    setPropValue(bundleId, "is_flip_points", is_flip_points)
                }
            }
        }
    }

    fun getDoubleArrayProp(propId: Long, key: String): DoubleArray? {
        return getPropValue(propId, key, DoubleArray::class.java) as? DoubleArray
    }

    /**
     * ADD and REMOVE need state, and REPLACE also needs newState; a null one throws here. Types
     * not listed are dropped.
     */
    override fun processQueue(queue: EffectEngine.OpRequest) {
        when (queue.type) {
            EffectEngine.OpType.ADD -> {
                addProp(queue.state!!)
            }

            EffectEngine.OpType.REMOVE -> {
                removeProp(queue.state!!)
            }

            EffectEngine.OpType.REPLACE -> {
                replaceProp(queue.state!!, queue.newState!!)
            }

            EffectEngine.OpType.UNIT -> {
                // The callback runs when the request is processed, so a propIndices lookup inside
                // it sees any add or replace handled before it.
                queue.callback?.invoke()
            }

            else -> {

            }
        }
    }

    fun enqueueRemove(fuFeaturesData: ControlState) {
        enqueue(EffectEngine.OpRequest(EffectEngine.OpType.REMOVE, fuFeaturesData))
    }

    /**
     * The id is resolved only when the request is processed; if no bundle is mapped then, the name
     * is discarded.
     */
    fun setPropName(propId: Long, name: String) {
        enqueue(EffectEngine.OpRequest(EffectEngine.OpType.UNIT, callback = {
            propIndices[propId]?.let { bundleId ->
                queueEvent {
                    AnimationHelper.setName(bundleId, name)
                }
            }
        }))
    }

    /**
     * Covers only the type 5 part of refreshPropFlags.
     */
    fun updateRotationMode() {
        propIndices.forEach { (id, bundleId) ->
            val prop = propData[id]
            if (prop != null && prop["propType"] == 5) {
                setPropValue(bundleId, "rotation_mode", followParam.rotationMode.toDouble())
            }
        }
    }

    /**
     * Enabling applies the effect flag and disabling removes the effect; an unknown id does
     * nothing.
     */
    fun setPropEnabled(propId: Long, enable: Boolean) {
        enqueue(EffectEngine.OpRequest(EffectEngine.OpType.UNIT, callback = {
            propIndices[propId]?.let { bundleId ->
                if (enable) {
                    effectEngine.applyEffectFlag(bundleId)
                } else {
                    effectEngine.removeEffect(bundleId)
                }
            }
        }))
    }

    @Suppress("UNCHECKED_CAST")
    fun addProp(state: ControlState) {
        val bundle = state.bundle!!
        val bundleId = effectEngine.loadBundle(bundle.type, bundle.path)
        // A failed load is logged and registers nothing, so later lookups for this id find
        // nothing.
        if (bundleId <= 0) {
            PropLogger.log(tag, "load Prop bundle failed bundle path:${bundle.path}")
            return
        }
        propIndices[state.id] = bundleId
        // Data must be a non-null map, or the cast throws after the bundle is already loaded.
        propData[state.id] = state.data!! as LinkedHashMap<String, Any>

        if (state.immediate) {
            effectEngine.applyEffectFlag(bundleId)
        }

        applyDataToProp(bundleId, state)
    }

    @Suppress("UNCHECKED_CAST")
    fun applyDataToProp(bundleId: Int, state: ControlState) {
        // The propType stored in the data picks fixed defaults; state.values is pushed as a whole
        // only for types other than 1, 5 and 10.
        val data = state.data as LinkedHashMap<String, Any>
        when (data["propType"]) {
            1 -> {
                setPropValue(bundleId, "is3DFlipH", 1)
                setPropValue(bundleId, "isFlipTrack", 1)
                setPropValue(bundleId, "isFlipLight", 1)
                // The follow value must be a Boolean. Follow true sends follow 1.0 and 0.0 to all
                // four fix keys; false sends follow 0.0 and 1.0 to each fix key.
                if (state.values.containsKey("""{"thing":"<global>","param":"follow"}""")) {
                    queueEvent {
                        val follow = state.values["""{"thing":"<global>","param":"follow"}"""] as Boolean
                        val value = if (follow) 1.0 else 0.0
                        setPropValue(bundleId, """{"thing":"<global>","param":"follow"}""", value)
                        val fixValue = if (follow) 0.0 else 1.0
                        setPropValue(bundleId, """{"thing":"<global>","param":"is_fix_x"}""", fixValue)
                        setPropValue(bundleId, """{"thing":"<global>","param":"is_fix_y"}""", fixValue)
                        setPropValue(bundleId, """{"thing":"<global>","param":"is_fix_z"}""", fixValue)
                        setPropValue(bundleId, "fix_rotation", fixValue)
                    }
                }
            }
            5 -> {
                setPropValue(bundleId, "rotation_mode", followParam.rotationMode.toDouble())
                setPropValue(bundleId, "bg_align_type", 1)
            }
            10 -> {
                // Same flip rule as refreshPropFlags, so a prop gets the same value at load and on
                // refresh.
                if (data.containsKey("is_flip_points")) {
                    //照片
                    val is_flip_points = if (followParam.inputType == EXTERNAL_INPUT_TYPE_IMAGE) {
                        1.0
                    } else if (followParam.inputType == EXTERNAL_INPUT_TYPE_VIDEO) {
                        1.0
                    } else if (followParam.cameraFacing == CAMERA_BACK) {
                        1.0
                    } else 0.0
                    setPropValue(bundleId, "is_flip_points", is_flip_points)
                }

                if (data.containsKey("is3DFlipH")) {
                    setPropValue(bundleId, "is3DFlipH", 1.0)
                }
                if (data.containsKey("force_portrait")) {
                    // force_portrait must be stored as an Int, or the cast throws.
                    setPropValue(bundleId, "force_portrait", data["force_portrait"] as Int)
                }
            }
            else -> {
                // Each entry is sent unchanged, with its key as the parameter name.
                state.values.forEach { (key, value) ->
                    setPropValue(bundleId, key, value)
                }
            }
        }
    }

    fun setPropImage(propId: Long, name: String, rgba: ByteArray, width: Int, height: Int) {
        enqueue(EffectEngine.OpRequest(EffectEngine.OpType.UNIT, callback = {
            propIndices[propId]?.let { bundleId ->
                queueEvent {
                    // The name is set before the image that uses the same name, inside one event
                    // so the two stay together.
                    AnimationHelper.setName(bundleId, name)
                    AnimationHelper.setImage(bundleId, name, rgba, width, height)
                }
            }
        }))
    }

    fun enqueueSetPropValue(propId: Long, key: String, value: Any) {
        enqueue(EffectEngine.OpRequest(EffectEngine.OpType.UNIT, callback = {
            propIndices[propId]?.let { bundleId ->
                queueEvent {
                    // Unlike enqueueSetProp, the value is written in a further queueEvent and not
                    // inside the callback itself.
                    setPropValue(bundleId, key, value)
                }
            }
        }))
    }

    fun enqueueSetProp(propId: Long, key: String, value: Any) {
        enqueue(EffectEngine.OpRequest(EffectEngine.OpType.UNIT, callback = {
            propIndices[propId]?.let { bundleId ->
                setPropValue(bundleId, key, value)
            }
        }))
    }

    fun getDoubleProp(propId: Long, key: String): Double {
        // An unknown id and a value that is not a Double both give 0.0, which cannot be told apart
        // from a real 0.0.
        return (getPropValue(propId, key, Double::class.java) as? Double) ?: 0.0
    }

    fun getFloatArrayProp(propId: Long, key: String): FloatArray? {
        return getPropValue(propId, key, FloatArray::class.java) as? FloatArray
    }

    fun enqueueReplace(oldData: ControlState, newData: ControlState) {
        // processQueue turns this REPLACE request into replaceProp with old and new in that order.
        enqueue(EffectEngine.OpRequest(EffectEngine.OpType.REPLACE, oldData, newData))
    }

    fun getStringProp(propId: Long, key: String): String? {
        return getPropValue(propId, key, String::class.java) as? String
    }

    fun enqueueAdd(fuFeaturesData: ControlState) {
        // processQueue turns this ADD request into addProp.
        enqueue(EffectEngine.OpRequest(EffectEngine.OpType.ADD, fuFeaturesData))
    }
}
