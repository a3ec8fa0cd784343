/*
 * Works as a no-argument callback that builds prop and animation lists from the target data,
 * merges them, and applies them once the avatar loads.
 */
package app.scene

import entity.AnimationData

class AnimationListAction(
    private val avatar: AvatarAnimator,
    private val targetAnimationData: AnimationData,
    private val avatarId: Long,
    private val animationData: AnimationData,
) : () -> Unit {

    override fun invoke() { execute() }

    private fun execute() {

        // Both lists start empty and are filled here, then read again inside the deferred
        // callback.
        val propList = ArrayList<entity.BundleData>()
        val animationList = ArrayList<entity.BundleData>()

        avatar.setPositions(targetAnimationData, propList, animationList)
        avatar.mergeLists(propList, animationList)


        avatar.afterLoad(avatarId) { loadedId ->

            avatar.loadPath(loadedId, animationData)

            avatar.applyAnimations(loadedId, propList, animationList)

        }
    }
}
