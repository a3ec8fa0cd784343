/*
 * Like the avatar swap, this adds and updates the new bundle at once. It waits for the scene load
 * rather than the avatar load, and it uses the plain add and remove animation calls.
 */
package app.scene

import app.factory.GlBindings
import entity.BundleData

class SwapBundlesAction(
    private val avatar: AvatarAnimator,
    private val newBundle: BundleData,
    private val sceneId: Long,
    private val oldBundle: BundleData,
) : () -> Unit {

    override fun invoke() {
        execute()
    }

    private fun execute() {

        avatar.addBundle(avatar.currentScene(),newBundle.handle())
        avatar.updateBundle(newBundle.handle())

        // The avatar id passed in by the scene load is the target of both animation calls below.
        avatar.afterSceneLoad(sceneId) { avatarId ->
            val oldCount = avatar.animationRegistry().countHandles(oldBundle.handle())
            if (oldCount > 0) {

                avatar.removeBundle(avatar.currentScene(), oldBundle.handle())

                GlBindings.AnimationHelper.removeAnimations(
                    avatarId,
                    intArrayOf(oldCount)
                )
            }

            // The new count is read after any removal has happened; if it is zero, nothing is
            // added.
            val newCount = avatar.animationRegistry().countHandles(newBundle.handle())
            if (newCount > 0) {

                GlBindings.AnimationHelper.addAnimations(
                    avatarId,
                    intArrayOf(newCount)
                )
            }
            avatar.clearBundle(oldBundle.handle())
        }
    }
}
