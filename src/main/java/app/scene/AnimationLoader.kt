/*
 * A no-argument task that loads one animation, builds its actions, then applies them to one
 * avatar, in that order; two lists made per call carry data between the steps.
 */
package app.scene

import entity.AnimationData

class AnimationLoader(
    private val animator: AvatarAnimator,
    private val animationData: AnimationData,
    private val avatarId: Long,
    private val isLoop: Boolean?
) : Function0<Unit> {

    override fun invoke() {

        // New lists are made on each run, and both go to all three animator calls.
        val propList = ArrayList<entity.BundleData>()
        val animationList = ArrayList<entity.BundleData>()

        animator.loadAnimations(
            animationData,
            propList,
            animationList
        )

        animator.buildAnimationActions(
            propList,
            animationList
        )

        animator.runOnAvatar(
            avatarId
        ) { id ->

            animator.applyAnimationProps(
                id,
                propList,
                animationList,
                isLoop
            )
        }
    }
}
