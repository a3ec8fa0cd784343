package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import app.scene.AvatarAnimator

object AvatarAnimatorFactory : ngmP5Iuvj3TN3fjujFTe_2<AvatarAnimator>(0), WTGuF5WEnGe8cGmkf2fI_2<AvatarAnimator> {
    override fun invoke(): AvatarAnimator {
        // Each invoke() call constructs a new AvatarAnimator, so callers never share one.
        return AvatarAnimator()
    }
}
