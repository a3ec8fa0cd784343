package app.scene

import app.factory.GlBindings.AnimationHelper
import entity.AnimationData

/** Sets the avatar's index value on the handle it is given. */
class IndexApplier(private val value: Float) : (Int) -> Unit {
    override fun invoke(id: Int) = AnimationHelper.setIndexValue(id, value)
}

/** Sets the animation playback speed on the handle it is given. */
class SpeedSetter(private val speed: Float) : (Int) -> Unit {
    override fun invoke(id: Int) = AnimationHelper.setSpeed(id, speed)
}

/** Sets the avatar's overall intensity on the handle it is given. */
class IntensitySetter(private val intensity: Float) : (Int) -> Unit {
    override fun invoke(id: Int) = AnimationHelper.setAvatarIntensity(id, intensity)
}

/**
 * Counterpart of [AnimationLoader]: once the avatar is present, removes the animation's bundles from
 * its instance and releases them.
 */
class AnimationUnloader(
    private val animator: AvatarAnimator,
    private val animationData: AnimationData,
    private val avatarId: Long
) : () -> Unit {
    override fun invoke() {
        animator.runOnAvatar(avatarId) { id -> animator.removeAnimations(id, animationData) }
    }
}
