package app.engine

import app.factory.GlBindings.AnimationHelper
import app.scene.AvatarAnimator

/*
 * Immediate setters of the render camera of an avatar (CameraParams pushes a value through them
 * once its parameters have been collected). Each one runs on the GL thread against the avatar's
 * handle; an avatar without a handle is only logged, as doAvatarAction does.
 */

fun AvatarAnimator.setEnableRenderCameraOn(avatarId: Long, enable: Boolean) =
    doAvatarAction(avatarId) { AnimationHelper.setRenderFlag(it, enable) }

fun AvatarAnimator.setFovVerticalOn(avatarId: Long, fov: Float) =
    doAvatarAction(avatarId) { AnimationHelper.setFov(it, fov) }

fun AvatarAnimator.setFovHorizontalOn(avatarId: Long, fov: Float) =
    doAvatarAction(avatarId) { AnimationHelper.setNamedFloat(it, "fovHorizontal", fov) }

fun AvatarAnimator.setFovNearOn(avatarId: Long, near: Float) =
    doAvatarAction(avatarId) { AnimationHelper.setNear(it, near) }

fun AvatarAnimator.setFovFarOn(avatarId: Long, far: Float) =
    doAvatarAction(avatarId) { AnimationHelper.setFar(it, far) }

/*
 * The queued forms CameraParams.collectParams hands out: each pushes the same value as its
 * immediate setter above. The sync flag is accepted for the callers' sake; doAvatarAction always
 * queues onto the GL thread.
 */

fun AvatarAnimator.setAvatarHidden(avatarId: Long, enable: Boolean, sync: Boolean) =
    setEnableRenderCameraOn(avatarId, enable)

fun AvatarAnimator.setAlphaGl(avatarId: Long, fov: Float, sync: Boolean) =
    setFovVerticalOn(avatarId, fov)

fun AvatarAnimator.setAvatarHorizontalFov(avatarId: Long, fov: Float, sync: Boolean) =
    setFovHorizontalOn(avatarId, fov)

fun AvatarAnimator.setAvatarNearFov(avatarId: Long, near: Float, sync: Boolean) =
    setFovNearOn(avatarId, near)
