package view.condition

import android.animation.ValueAnimator

/**
 * Animator set-up shared by the prompter views.
 */
object AnimatorUtil {

    /**
     * Forces the process-wide animator duration scale to 1, so [animator] (and every other
     * ValueAnimator) runs at its set duration even when system animations are slowed or turned
     * off. A failure to reach the scale field is only logged.
     */
    @JvmStatic
    fun prepare(animator: ValueAnimator?) {
        try {
            val scaleField = ValueAnimator::class.java.getDeclaredField("sDurationScale")
            scaleField.isAccessible = true
            scaleField.setFloat(null, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun applyEase(animator: ValueAnimator?) = prepare(animator)
}
