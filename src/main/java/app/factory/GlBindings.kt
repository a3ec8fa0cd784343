/*
 * Stand-in for the native GL effect kit (FaceUnity-style avatar/scene/effect bindings). The render
 * engine itself is not part of this build: every call only records the value set for its handle,
 * and every query answers from those records or reports that the engine did nothing (no handle: 0,
 * no state: -1). Nothing is drawn.
 */
package app.factory

import java.util.concurrent.ConcurrentHashMap

/**
 * All three helper objects write into one shared map keyed by handle. A forget call from any
 * helper therefore drops the keys every helper recorded for that handle.
 */
object GlBindings {

    /** Values set per handle: key -> last value (arrays are copied). */
    private val records = ConcurrentHashMap<Int, ConcurrentHashMap<String, Any>>()

    /**
     * Kotlin's ConcurrentMap.getOrPut goes through putIfAbsent, so concurrent first writes to a
     * handle end in the same inner map. A later write to the same key replaces the earlier value
     * and keeps no history.
     */
    private fun record(handle: Int, key: String, value: Any) {
        records.getOrPut(handle) { ConcurrentHashMap() }[key] = value
    }

    /**
     * Null when the handle or key was never recorded, or the handle has been forgotten.
     */
    private fun recorded(handle: Int, key: String): Any? = records[handle]?.get(key)

    /**
     * Removes the whole inner map, so every key of the handle goes at once.
     */
    private fun forget(handle: Int) {
        records.remove(handle)
    }

    /** The values recorded for [handle] (a copy). */
    fun recordedValues(handle: Int): Map<String, Any> = HashMap(records[handle] ?: emptyMap())

    /**
     * Most keys are the setter's name. Named setters add a prefix, so setNamedFloat(h, "gain", 1f)
     * records "namedFloat:gain" and leaves the "gain" set by setGain alone.
     */
    object AnimationHelper {
        fun setLoop(handle: Int, enable: Boolean) = record(handle, "loop", enable)
        fun setGain(handle: Int, value: Float) = record(handle, "gain", value)
        fun setPitch(handle: Int, value: Float) = record(handle, "pitch", value)
        fun setReverb(handle: Int, enable: Boolean) = record(handle, "reverb", enable)
        fun setVolume(handle: Int, value: Float) = record(handle, "volume", value)
        fun setMuted(handle: Int, enable: Boolean) = record(handle, "muted", enable)
        fun setSync(handle: Int, enable: Boolean) = record(handle, "sync", enable)
        fun setPaused(handle: Int, enable: Boolean) = record(handle, "paused", enable)
        // Copied, so later changes to the caller's array do not alter the recorded value.
        fun setData(handle: Int, data: FloatArray) = record(handle, "data", data.copyOf())
        fun clearTrack(handle: Int) = record(handle, "track", "cleared")
        fun stop(handle: Int) = record(handle, "state", "stopped")
        fun stopAnimation(handle: Int) = record(handle, "animation", "stopped")
        // stop and setStopped write the same key and value, so they cannot be told apart
        // afterwards. setCleared and resetToZeroState overwrite that same "state" key.
        fun setStopped(handle: Int) = record(handle, "state", "stopped")
        fun setCleared(handle: Int) = record(handle, "state", "cleared")

        // Keyed by the name string, while getIntensity reads "intensity:" plus the bundle handle
        // as a number. It finds a value only when the name was that number's decimal form:
        // setIntensity(h, "7", 0.5f) then getIntensity(h, 7) gives 0.5, otherwise 0.
        fun setIntensity(handle: Int, name: String, intensity: Float) = record(handle, "intensity:$name", intensity)
        fun setNamedIntensity(handle: Int, name: String, intensity: Float) = record(handle, "namedIntensity:$name", intensity)
        fun setNamedFloat(handle: Int, name: String, value: Float) = record(handle, "namedFloat:$name", value)
        // 0f when nothing, or something other than a Float, is recorded under that name.
        fun getNamedFloat(handle: Int, name: String): Float = recorded(handle, "namedFloat:$name") as? Float ?: 0f
        // Stored as an int array in red, green, blue order; setFaceBeautyColor below keys its
        // colour by the bundle handle instead of a name.
        fun setNamedColor(handle: Int, name: String, red: Int, green: Int, blue: Int) =
            record(handle, "namedColor:$name", intArrayOf(red, green, blue))
        fun setFaceBeautyColor(handle: Int, bundleHandle: Int, red: Int, green: Int, blue: Int) =
            record(handle, "faceBeautyColor:$bundleHandle", intArrayOf(red, green, blue))
        fun getIntensity(handle: Int, bundleHandle: Int): Float = recorded(handle, "intensity:$bundleHandle") as? Float ?: 0f

        fun setPrimaryValue(handle: Int, value: Float) = record(handle, "primaryValue", value)
        fun setFloat(handle: Int, value: Float) = record(handle, "float", value)
        fun setFloatArray(handle: Int, data: FloatArray) = record(handle, "floatArray", data.copyOf())
        fun setFloats(handle: Int, data: FloatArray) = record(handle, "floats", data.copyOf())
        fun setOffset(handle: Int, offset: Float) = record(handle, "offset", offset)
        // Stored as a five-element array in argument order, with the numbers and the flag boxed.
        fun setWeightBlend(handle: Int, weight: Float, blend: Boolean, blendValue: Float, from: Int, to: Int) =
            record(handle, "weightBlend", arrayOf<Any>(weight, blend, blendValue, from, to))
        fun setMode(handle: Int, mode: Int) = record(handle, "mode", mode)
        // Both overloads write "mode", so an Int mode and a Boolean mode replace each other.
        // Readers going through getValue must pass the class they expect.
        fun setMode(handle: Int, enable: Boolean) = record(handle, "mode", enable)
        fun setTargetState(handle: Int, state: Int) = record(handle, "targetState", state)
        fun setImmediate(handle: Int, immediate: Int) = record(handle, "immediate", immediate)
        fun setLevel(handle: Int, level: Int) = record(handle, "level", level)
        fun setTime(handle: Int, time: Float) = record(handle, "time", time)
        fun setSpeed(handle: Int, speed: Float) = record(handle, "speed", speed)
        fun setIndexValue(handle: Int, value: Float) = record(handle, "indexValue", value)
        fun setAvatarIntensity(handle: Int, intensity: Float) = record(handle, "avatarIntensity", intensity)
        fun setFov(handle: Int, fov: Float) = record(handle, "fov", fov)
        fun setNear(handle: Int, near: Float) = record(handle, "near", near)
        fun setFar(handle: Int, far: Float) = record(handle, "far", far)
        fun setPosition(handle: Int, x: Float, y: Float, z: Float) = record(handle, "position", floatArrayOf(x, y, z))
        // Shares the "position" key with the overload above: this one leaves a two-float array,
        // that one a three-float array, so the length tells which wrote last.
        fun setPosition(handle: Int, position: Float, angle: Float) = record(handle, "position", floatArrayOf(position, angle))
        fun setColor(handle: Int, red: Int, green: Int, blue: Int, alpha: Int) =
            record(handle, "color", intArrayOf(red, green, blue, alpha))

        fun setEnabled(handle: Int, enable: Boolean) = record(handle, "enabled", enable)
        fun setFlag(handle: Int, enable: Boolean) = record(handle, "flag", enable)
        fun setToggle(handle: Int, enable: Boolean) = record(handle, "toggle", enable)
        fun setVisible(handle: Int, visible: Boolean) = record(handle, "visible", visible)
        fun setHidden(handle: Int, hidden: Boolean) = record(handle, "hidden", hidden)
        fun setLocked(handle: Int, locked: Boolean) = record(handle, "locked", locked)
        fun setOverlayFlag(handle: Int, enable: Boolean) = record(handle, "overlayFlag", enable)
        fun setSceneFlag(handle: Int, enable: Boolean) = record(handle, "sceneFlag", enable)
        fun setEnableFlag(handle: Int, enable: Boolean) = record(handle, "enableFlag", enable)
        // A separate key from setEnableFlag, so both values can be held at once.
        fun applyEnableFlag(handle: Int, enable: Boolean) = record(handle, "enableFlagApplied", enable)
        fun setRenderFlag(handle: Int, enable: Boolean) = record(handle, "renderFlag", enable)
        fun setShowEnabled(handle: Int, enable: Boolean) = record(handle, "showEnabled", enable)
        fun setHighlightEnabled(handle: Int, enable: Boolean) = record(handle, "highlightEnabled", enable)
        fun setFull(handle: Int, isFull: Boolean) = record(handle, "full", isFull)
        fun setVisibleEnabled(handle: Int, enable: Boolean) = record(handle, "visibleEnabled", enable)
        fun setVisibleList(handle: Int, visibleList: IntArray) = record(handle, "visibleList", visibleList.copyOf())
        fun setVisibility(handle: Int, visibleList: IntArray) = record(handle, "visibility", visibleList.copyOf())
        fun setVisibleBundle(handle: Int, ids: IntArray) = record(handle, "visibleBundle", ids.copyOf())

        // reset, resetAvatar, removeAvatar and unloadSceneIndex drop the whole handle. The reset
        // calls below them only record a marker and keep every other value.
        fun reset(handle: Int) = forget(handle)
        fun resetAvatar(handle: Int) = forget(handle)
        // Writes the same "animation" key as stopAnimation; the last call wins.
        fun resetAnimation(handle: Int) = record(handle, "animation", "reset")
        fun resetScene(handle: Int) = record(handle, "scene", "reset")
        fun resetToZeroState(handle: Int) = record(handle, "state", "zero")
        fun resetOverlay(handle: Int) = record(handle, "overlay", "reset")
        fun removeAvatar(handle: Int) = forget(handle)
        fun unloadSceneIndex(handle: Int) = forget(handle)

        fun setAvatarIds(handle: Int, ids: IntArray) = record(handle, "avatarIds", ids.copyOf())
        fun setAnimationIds(handle: Int, ids: IntArray) = record(handle, "animationIds", ids.copyOf())
        fun setBundleIds(handle: Int, ids: IntArray) = record(handle, "bundleIds", ids.copyOf())
        fun applyBundleIds(handle: Int, ids: IntArray) = record(handle, "appliedBundleIds", ids.copyOf())
        fun setBoundIds(handle: Int, ids: IntArray) = record(handle, "boundIds", ids.copyOf())
        fun setAttachedItems(handle: Int, ids: IntArray) = record(handle, "attachedItems", ids.copyOf())
        // Add and remove keep separate keys, and each replaces the previous list. They hold only
        // the last call's ids, not a running set.
        fun addAnimations(handle: Int, ids: IntArray) = record(handle, "addedAnimations", ids.copyOf())
        fun removeAnimations(handle: Int, ids: IntArray) = record(handle, "removedAnimations", ids.copyOf())
        fun addAvatarAnimations(handle: Int, ids: IntArray) = record(handle, "addedAvatarAnimations", ids.copyOf())
        fun removeAvatarAnimations(handle: Int, ids: IntArray) = record(handle, "removedAvatarAnimations", ids.copyOf())
        fun bindBundles(handle: Int, ids: IntArray) = record(handle, "boundBundles", ids.copyOf())
        fun unbindBundles(handle: Int, ids: IntArray) = record(handle, "unboundBundles", ids.copyOf())
        fun bindImages(handle: Int, ids: IntArray) = record(handle, "boundImages", ids.copyOf())
        fun unbindImages(handle: Int, ids: IntArray) = record(handle, "unboundImages", ids.copyOf())
        fun removeImages(handle: Int, ids: IntArray) = record(handle, "removedImages", ids.copyOf())
        fun addInstanceItems(handle: Int, ids: IntArray) = record(handle, "addedInstanceItems", ids.copyOf())
        fun bindInstanceItems(handle: Int, ids: IntArray) = record(handle, "boundInstanceItems", ids.copyOf())
        fun clearInstanceItems(handle: Int, ids: IntArray) = record(handle, "clearedInstanceItems", ids.copyOf())
        fun removeInstanceItems(handle: Int, ids: IntArray) = record(handle, "removedInstanceItems", ids.copyOf())
        // The four play and apply calls use separate keys, so recording one does not clear
        // another.
        fun playAnimationOnce(handle: Int, animId: Int) = record(handle, "playOnce", animId)
        fun playAnimationLoop(handle: Int, animId: Int) = record(handle, "playLoop", animId)
        fun applyAnimationOnce(handle: Int, animId: Int) = record(handle, "applyOnce", animId)
        fun applyAnimationLoop(handle: Int, animId: Int) = record(handle, "applyLoop", animId)

        fun setName(handle: Int, name: String) = record(handle, "name", name)
        // One key per image name. The value is a copy of the pixels followed by width and height.
        fun setImage(handle: Int, name: String, rgba: ByteArray, width: Int, height: Int) =
            record(handle, "image:$name", arrayOf<Any>(rgba.copyOf(), width, height))

        /** The engine creates no scene here: 0 means none was made. */
        fun pendingCount(): Int = 0

        /** No engine handle exists: 0. */
        fun findHandle(sceneHandle: Int): Int = 0

        /** The engine has no item for the slot: -1. */
        fun queryInstanceItem(handle: Int, animId: Int): Int = -1

        /** The engine runs no animation: -1. */
        fun getAnimationState(handle: Int): Int = -1

        // Like the queries above, -1 stands for nothing: it comes back whenever no Float is
        // recorded under the key.
        fun bundleValue(handle: Int, bundleId: Int): Float = recorded(handle, "bundleValue:$bundleId") as? Float ?: -1f
        fun getImageValue(handle: Int, imageId: Int): Float = recorded(handle, "imageValue:$imageId") as? Float ?: -1f
        fun getSceneValue(handle: Int): Float = recorded(handle, "sceneValue") as? Float ?: -1f

        /** The last value recorded under [key] when it is a [clazz], else null. */
        fun getValue(handle: Int, key: String, clazz: Class<*>): Any? =
            recorded(handle, key)?.takeIf { clazz.isInstance(it) }
    }

    /**
     * Its keys do not collide with AnimationHelper's, but destroyInstance and destroyScene forget
     * the handle, which also drops values set through AnimationHelper and AvatarHelper.
     */
    object EffectHelper {
        fun setInstanceVisibleList(handle: Int, visibleList: IntArray) = record(handle, "instanceVisibleList", visibleList.copyOf())
        fun enableInstanceShadow(handle: Int, enable: Boolean) = record(handle, "instanceShadow", enable)
        fun enableInstanceFaceTracking(handle: Int, enable: Boolean) = record(handle, "instanceFaceTracking", enable)
        fun enableInstanceFollowPosition(handle: Int, enable: Boolean) = record(handle, "instanceFollowPosition", enable)
        fun enableInstanceBodyTracking(handle: Int, enable: Boolean) = record(handle, "instanceBodyTracking", enable)
        fun enableInstanceExpression(handle: Int, enable: Boolean) = record(handle, "instanceExpression", enable)
        fun setInstanceScale(handle: Int, scale: Float) = record(handle, "instanceScale", scale)
        fun setInstanceRotation(handle: Int, rotation: Float) = record(handle, "instanceRotation", rotation)
        /**
         * Kept per index, so index 2 records "instanceRect:2" and several rects can coexist.
         */
        fun setInstanceRect(handle: Int, index: Int, rect: FloatArray) = record(handle, "instanceRect:$index", rect.copyOf())
        fun bindItems(handle: Int, ids: IntArray) = record(handle, "boundItems", ids.copyOf())
        fun unbindItems(handle: Int, ids: IntArray) = record(handle, "unboundItems", ids.copyOf())
        fun destroyInstance(handle: Int) = forget(handle)
        fun destroyScene(handle: Int) = forget(handle)
    }

    /**
     * These two values go only when a forget call in another helper drops the handle.
     */
    object AvatarHelper {
        fun setNeckStrength(handle: Int, strength: Float) = record(handle, "neckStrength", strength)
        fun setEyeLight(handle: Int, light: Float) = record(handle, "eyeLight", light)
    }
}
