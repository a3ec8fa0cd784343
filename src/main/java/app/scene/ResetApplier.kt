/*
 * A stateless singleton that resets the avatar with the id it receives.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper

object ResetApplier : (Int) -> Unit {
    override fun invoke(id: Int) = AnimationHelper.resetAvatar(id)
}
