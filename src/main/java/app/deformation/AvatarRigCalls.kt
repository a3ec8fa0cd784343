package app.deformation

import app.factory.GlBindings.AnimationHelper
import app.scene.AvatarAnimator
import entity.Coordinate3DData

/*
 * The rigging and deformation calls RigTransform and Deformation push to an avatar instance. Those
 * with a counterpart on AvatarAnimator go through it (target position, angle, follow); the others
 * run on the GL thread against the avatar's handle, as doAvatarAction does (an avatar without a
 * handle is only logged). The sync flag is accepted for the callers' sake; every call is queued.
 */

fun AvatarAnimator.syncTarget(avatarId: Long, target: Coordinate3DData, sync: Boolean) =
    setPosition(avatarId, target, sync)

fun AvatarAnimator.setTarget(avatarId: Long, target: Coordinate3DData) =
    setPosition(avatarId, target, false)

fun AvatarAnimator.applyAvatarValue(avatarId: Long, angle: Float) =
    setInstanceRotation(avatarId, angle, false)

fun AvatarAnimator.setAvatarEnabled(avatarId: Long, enabled: Boolean) =
    setFollowPositionEnabled(avatarId, enabled, false)

fun AvatarAnimator.setAvatarMode(avatarId: Long, mode: Int) =
    doAvatarAction(avatarId) { AnimationHelper.setMode(it, mode) }

fun AvatarAnimator.setHumanAnimEnabled(avatarId: Long, enabled: Boolean) =
    doAvatarAction(avatarId) { AnimationHelper.setNamedFloat(it, "humanAnimDriver", if (enabled) 1f else 0f) }

fun AvatarAnimator.setDriverValue(avatarId: Long, target: Float) =
    doAvatarAction(avatarId) { AnimationHelper.setNamedFloat(it, "driverTarget", target) }

fun AvatarAnimator.setTargetSpeed(avatarId: Long, speed: Float) =
    doAvatarAction(avatarId) { AnimationHelper.setNamedFloat(it, "targetSpeed", speed) }

fun AvatarAnimator.setBlendWeight(avatarId: Long, weight: Float) =
    doAvatarAction(avatarId) { AnimationHelper.setNamedFloat(it, "blendWeight", weight) }

fun AvatarAnimator.setTransform(avatarId: Long, x: Float, y: Float, z: Float) =
    doAvatarAction(avatarId) {
        AnimationHelper.setNamedFloat(it, "transformX", x)
        AnimationHelper.setNamedFloat(it, "transformY", y)
        AnimationHelper.setNamedFloat(it, "transformZ", z)
    }

fun AvatarAnimator.setDeformation(avatarId: Long, key: String, value: Float, sync: Boolean = true) =
    doAvatarAction(avatarId) { AnimationHelper.setNamedFloat(it, "deformation:$key", value) }
