/*
 * Stores a rig's target position, angle, follow priority, human-animation flag and transform, and
 * forwards changes to `state` keyed by `lastSeen`. Target and angle reach `state` only after
 * `collectParams` sets `active`, so earlier values are kept and sent through the queued lambdas.
 * The other setters forward at once, whatever `active` is.
 */
package app.deformation

import app.core.KitSessionState
import entity.Coordinate3DData
import entity.TranslationScaleData

class RigTransform : KitSessionState() {
    private var target: Coordinate3DData? = null
    private var angle: Float? = null

    private var followEnabled = false
    private var priority: Int = 0

    private var transform: TranslationScaleData = TranslationScaleData(0f, 0f, 0f)

    private var humanAnimEnabled: Boolean = true

    // Queues the calls that replay this transform's state, then marks it active.
    fun collectParams(params: LinkedHashMap<String, () -> Unit>) {
        // A null target or angle adds no entry. Priority and the human-animation flag are always
        // queued, and a key that is already present keeps its place in the LinkedHashMap while its
        // lambda is replaced.
        target?.let {
            params["setInstanceTargetPosition"] = { state.syncTarget(lastSeen, it, false) }
        }

        angle?.let {
            params["setInstanceTargetAngle"] = { state.setSceneOffset(lastSeen, it, false) }
        }

        params["fuSetInstanceRiggingRetargeterAvatarFollowMode"] = { state.setAvatarMode(lastSeen, priority) }

        params["instanceEnableHumanAnimDriver"] = { state.setHumanAnimEnabled(lastSeen, humanAnimEnabled) }

        active = true
    }

    fun setTarget(value: Coordinate3DData?) {
        target = value
        // Passing null clears the stored target without telling `state`.
        if (value != null && active) {
            state.setTarget(lastSeen, value)
        }
    }

    fun getTarget(): Coordinate3DData? {
        return target
    }

    fun setAngle(value: Float?) {
        angle = value
        if (value != null) {
            if (active) state.applyAvatarValue(lastSeen, value)
        }
    }

    fun getAngle(): Float? {
        return angle
    }

    fun setDriverTarget(target: Float) {
        state.setDriverValue(lastSeen, target)
    }

    fun setTargetSpeed(speed: Float) {
        state.setTargetSpeed(lastSeen, speed)
    }

    fun setBlendWeight(weight: Float) {
        state.setBlendWeight(lastSeen, weight)
    }

    fun setFollowEnabled(enabled: Boolean) {
        followEnabled = enabled
        state.setAvatarEnabled(lastSeen, enabled)
    }

    fun isFollowEnabled(): Boolean {
        return followEnabled
    }

    /**
     * Goes through the setters, so a null source target or angle overwrites this one's, and
     * `state` hears of the change only if this instance is active.
     */
    fun copyFrom(transForm: RigTransform) {
        setTarget(transForm.target)
        setAngle(transForm.angle)
    }

    fun setHumanAnimEnabled(enabled: Boolean) {
        this.humanAnimEnabled = enabled
        state.setHumanAnimEnabled(lastSeen, enabled)
    }

    fun isHumanAnimEnabled(): Boolean {
        return this.humanAnimEnabled
    }

    fun setPriority(value: Int) {
        priority = value
        state.setAvatarMode(lastSeen, value)
    }

    fun getPriority(): Int {
        return priority
    }

    fun setTransform(value: TranslationScaleData) {
        this.transform = value
        state.setTransform(lastSeen, this.transform.x, this.transform.y, this.transform.z)
    }

    fun getTransform(): TranslationScaleData {
        return this.transform
    }

    /**
     * Copies coordinates into the existing target object instead of replacing it. When `target` is
     * null nothing is stored, yet an active instance still sends `value` to `state`.
     */
    fun syncTarget(value: Coordinate3DData?) {
        if (value != null) {
            target?.positionX = value.positionX
            target?.positionY = value.positionY
            target?.positionZ = value.positionZ
            if (active) state.syncTarget(lastSeen, value, false)
        }
    }
}
