/*
 * Runs short property animations on one View through its ViewPropertyAnimator. Each entry point
 * first cancels whatever the view is already animating, sets the start values directly, then
 * animates toward the targets. Only fadeOutAndHide attaches a listener.
 */
package app.animation

import android.view.View

object ViewAnimations {
    @JvmStatic
    fun pulse(view: View) {
        view.animate().cancel()
        view.scaleX = 1.2f
        view.scaleY = 1.2f
        // The pivot is set to the centre so that the shrink from 1.2 back to 1.0 over 400 ms stays
        // centred.
        view.pivotX = view.width / 2f
        view.pivotY = view.height / 2f
        // The listener is cleared because a view's animator keeps the last one set. A leftover
        // listener from fadeOutAndHide would otherwise set this view GONE.
        view.animate()
            .setListener(null)
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(400)
            .start()
    }
    @JvmStatic
    fun fadeIn(view: View, duration:Long = 500, fromAlpha: Float=0.0f, toAlpha: Float=1.0f) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = fromAlpha
        view.animate()
            .setListener(null)
            .alpha(toAlpha)
            .setDuration(duration)
            .setStartDelay(duration)
            .start()
    }
    @JvmStatic
    fun fadeOutAndHide(view: View , duration:Long = 500 , fromAlpha: Float=1.0f, toAlpha: Float=0.0f,startDelay:Long=500) {
        view.animate().cancel()
        // The view is made visible first so that the fade can be seen even if it was GONE.
        view.visibility = View.VISIBLE
        view.alpha = fromAlpha
        view.animate()
            .alpha(toAlpha)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .setListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    view.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            .start()
    }
    @JvmStatic
    fun cancelAnimation(view: View) {
        view.animate().cancel()
    }

   }
