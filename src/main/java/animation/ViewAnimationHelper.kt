package animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * The "breathing" animation of call-to-action buttons (start, pay, agree, next step): the view
 * grows to 110 % and back, once a second, until the returned animator is cancelled.
 */
object ViewAnimationHelper {

    @JvmStatic
    fun startAnimation(view: View): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        return AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 1000L
            start()
        }
    }

    @JvmStatic
    fun animateView(view: View): AnimatorSet = startAnimation(view)

    @JvmStatic
    fun startAnimator(view: View): AnimatorSet = startAnimation(view)

    @JvmStatic
    fun createAgreeAnimator(view: View): AnimatorSet = startAnimation(view)
}
