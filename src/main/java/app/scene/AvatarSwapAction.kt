/*
 * Switches an avatar from the old bundle to the new one. The new bundle is added and updated right
 * away. Once the avatar loads, the old bundle's animations are swapped out for the new one's.
 */
package app.scene

import app.factory.GlBindings
import entity.BundleData

class AvatarSwapAction(
    private val avatar: AvatarAnimator,
    private val newBundle: BundleData,
    private val avatarId: Long,
    private val oldBundle: BundleData,
) : () -> Unit {

    override fun invoke() {
        execute()
    }

    private fun execute() {


        avatar.addBundle(avatar.currentScene(),newBundle.handle())
        avatar.updateBundle(newBundle.handle())

        avatar.afterLoad(avatarId) { loadedId ->
            val oldCount = avatar.animationRegistry().countHandles(oldBundle.handle())
            // The removal runs only while the registry still counts the old handle; a count of
            // zero skips it.
            if (oldCount > 0) {

                avatar.removeBundle(avatar.currentScene(), oldBundle.handle())

                GlBindings.AnimationHelper.removeAvatarAnimations(loadedId, intArrayOf(oldCount))
            }


            val newCount = avatar.animationRegistry().countHandles(newBundle.handle())
            if (newCount > 0) {
                GlBindings.AnimationHelper.addAvatarAnimations(loadedId, intArrayOf(newCount))
            }

            // The old bundle is cleared in every case, after both counts have been read.
            avatar.clearBundle(oldBundle.handle())

        }
    }
}
