/*
 * A no-argument task that attaches a bundle to the current scene, binds it, then, for the given
 * avatar, sets visibility from the bundle's count.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper
import entity.BundleData

class BundleLoader(
    private val animator: AvatarAnimator,
    private val bundle: BundleData,
    private val avatarId: Long
) : Function0<Unit> {

    override fun invoke() {

        animator.attachBundle(
            animator.currentSceneId(),
            bundle.bundleId
        )

        animator.bindBundle(
            bundle.bundleId
        )

        animator.runOnAvatar(avatarId) { id ->

            val count =
                animator.bundleManager()
                    .countOf(bundle.bundleId)

            // A count of zero or less leaves visibility untouched; a count of 3 is sent as the
            // one-element array [3].
            if (count > 0) {

                AnimationHelper.setVisibleBundle(
                    id,
                    intArrayOf(count)
                )
            }
        }
    }
}
