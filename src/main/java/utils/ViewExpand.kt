package utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

private const val EXPAND_DURATION = 300L

/** Shows the view and grows its height from 0 to height px over 300 ms. */
fun View.animateExpand(height: Int) {
    visibility = View.VISIBLE
    animateHeight(0, height, null)
}

/** Shrinks the view's height to 0 over 300 ms, then hides it (GONE). */
fun View.animateCollapse() {
    if (visibility == View.GONE) return
    animateHeight(height, 0) { visibility = View.GONE }
}

private fun View.animateHeight(from: Int, to: Int, end: (() -> Unit)?) {
    val params = layoutParams
    params.height = from
    layoutParams = params
    ValueAnimator.ofInt(from, to).apply {
        duration = EXPAND_DURATION
        addUpdateListener {
            params.height = it.animatedValue as Int
            layoutParams = params
        }
        if (end != null) {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = end()
            })
        }
        start()
    }
}
