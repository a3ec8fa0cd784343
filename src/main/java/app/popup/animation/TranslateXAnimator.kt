package app.popup.animation

import com.lxj.xpopup.animator.PopupAnimator
import util.PopupOffsets

/** Slides the popup in horizontally by the offset from [PopupOffsets]. */
class TranslateXAnimator : PopupAnimator() {
    public override fun initAnimator() {
        // The view starts shifted by the offset so the animation toward zero slides it into place.
        targetView.translationX = PopupOffsets.translationOffset().toFloat()
    }

    public override fun animateShow() {
        targetView.animate().translationX(0f)
            .translationXBy(-PopupOffsets.translationOffset().toFloat())
            .setDuration(300).start()
    }

    /**
     * Dismissal leaves the translation as it is and relies on the popup's own hiding.
     */
    public override fun animateDismiss() {
        // No dismiss animation.
    }
}
