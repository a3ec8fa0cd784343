/*
 * Runs ViewPropertyAnimator effects on a View: a scale pulse, a fade-out that ends with the view
 * GONE, and a fade-in. Each starter first cancels the running property animation and sets its
 * start values directly, so a repeated call restarts from those values. The pulse and the fade-in
 * clear the listener on the view's shared animator, which keeps an earlier fade-out from hiding
 * the view once they finish.
 */
package app.cover2

import android.animation.Animator
import android.view.View

/**
 * 视图动画工具
 */
object ViewAnimator {

    /**
     * 播放 View 脉冲动画
     *
     * @param view 目标View
     */
    @JvmStatic
    fun playPulse(view: View) {
        // This stops an earlier pulse or fade. The view then jumps to 1.2x and shrinks back to 1x
        // over 400 ms.
        view.animate().cancel()
        view.scaleX = 1.2f
        view.scaleY = 1.2f
        // The pivot sits at the centre so the view scales in place. Width and height are 0 before
        // layout, so an unmeasured view scales about its top-left corner.
        view.pivotX = view.width / 2f
        view.pivotY = view.height / 2f
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(400)
            .setStartDelay(0)
            .setListener(null)
            .start()
    }

    /**
     * 淡出并隐藏 View
     *
     * @param view 目标View
     * @param duration 动画时长，默认500ms
     * @param fromAlpha 起始透明度，默认1.0
     * @param toAlpha 目标透明度，默认0.0
     * @param startDelay 延迟时间，默认500ms
     */
    @JvmStatic
    fun fadeOutAndHide(
        view: View,
        duration: Long = 500,
        fromAlpha: Float = 1f,
        toAlpha: Float = 0f,
        startDelay: Long = 500
    ) {
        view.animate().cancel()
        // The view is set VISIBLE first, so a view left GONE by an earlier fade-out shows during
        // this fade.
        view.visibility = View.VISIBLE
        view.alpha = fromAlpha
        view.animate()
            .alpha(toAlpha)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // With the defaults the view waits 500 ms, fades over 500 ms, then turns GONE.
                    view.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    /**
     * 取消动画
     *
     * @param view 目标View
     */
    @JvmStatic
    fun cancelAnimation(view: View) {
        // This stops any running property animation and leaves alpha and scale at their current
        // values.
        view.animate().cancel()
    }

    /**
     * 淡入显示 View
     *
     * @param view 目标View
     * @param duration 动画时长，默认500ms
     * @param fromAlpha 起始透明度，默认0.0
     * @param toAlpha 目标透明度，默认1.0
     */
    @JvmStatic
    fun fadeIn(
        view: View,
        duration: Long = 500,
        fromAlpha: Float = 0f,
        toAlpha: Float = 1f
    ) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = fromAlpha
        // The start delay reuses duration, so with the defaults the view holds at alpha 0 for 500
        // ms and then fades in over 500 ms.
        view.animate()
            .alpha(toAlpha)
            .setDuration(duration)
            .setStartDelay(duration)
            .setListener(null)
            .start()
    }
}
