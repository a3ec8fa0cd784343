/*
 * Shows a temporary card at the top of an activity's content, sliding it in from above and out
 * again after a delay. startEntryAnimation runs after layout and schedules dismissCard, which
 * animates the card out and then removes it; a tap cancels that dismiss through the shared Handler
 * and navigates.
 */
package valralio.video

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.elvivan.galvafen.R

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import Router.navigate

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils

object HeadsUpCardHelper {
    /**
     * Used for both the entry and the exit slide; the dismiss delay counts from the start of
     * entry.
     */
    const val ANIMATION_DURATION_MS = 320L
    const val DISMISS_DELAY_MS = 4000L

    // 在页面顶部显示卡片：加载封面、播放入场动画，4 秒后自动收起
    fun showHeadsUp(activity: Activity, coverUrl: String?) {
        // Nothing is shown for a finishing activity or for one without a content frame.
        if (activity.isFinishing) return
        val decorContent: FrameLayout? = activity.findViewById(android.R.id.content)
        decorContent ?: return
        val card = LayoutInflater.from(activity).inflate(R.layout.view_digital_headsup, decorContent, false)

        val safeMargin = SizeUtils.dp2px(16f)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.TOP
        // Places the card 8dp below the status bar instead of behind it.
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(8f)
        params.leftMargin = safeMargin
        params.rightMargin = safeMargin
        card.layoutParams = params

        val cover: ImageView = card.findViewById(R.id.iv_cover)
        // A null or empty URL skips loading and keeps the layout's own image.
        if (!coverUrl.isNullOrEmpty()) {
            Glide.with(activity)
                .load(coverUrl)
                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                .into(cover)
        }

        // A new Handler is made for each card, so clearing it on click cancels only this card's
        // scheduled dismiss.
        val handler = Handler(Looper.getMainLooper())
        val onClick = View.OnClickListener { view ->
            onCardClicked(handler, decorContent, card, activity, view)
        }
        card.findViewById<View>(R.id.tv_see).setOnClickListener(onClick)
        card.setOnClickListener(onClick)

        decorContent.addView(card)
        // Posted so the card is laid out first and its height is known when the offset is
        // computed.
        card.post { startEntryAnimation(card, params, handler, decorContent) }
    }

    private fun startEntryAnimation(card: View, params: FrameLayout.LayoutParams, handler: Handler, decorContent: FrameLayout) {
        // Moves the card fully above the top edge; for example, a height of 200px plus a topMargin
        // of 96px gives -296px.
        val offscreenOffset = (card.height + params.topMargin).toFloat()
        card.translationY = -offscreenOffset
        card.animate().translationY(0f).setDuration(ANIMATION_DURATION_MS).start()
        handler.postDelayed({ dismissCard(decorContent, card, offscreenOffset) }, DISMISS_DELAY_MS)
    }

    private fun dismissCard(decorContent: FrameLayout, card: View, offscreenOffset: Float) {
        animateOut(decorContent, card, offscreenOffset)
    }

    private fun removeCard(decorContent: ViewGroup, card: View) {
        removeViewIfAttached(decorContent, card)
    }

    private fun onCardClicked(
        handler: Handler,
        decorContent: FrameLayout,
        card: View,
        activity: Activity,
        clickedView: View
    ) {
        // Cancels the pending dismiss; animateOut would also return early once the card is
        // detached.
        handler.removeCallbacksAndMessages(null)
        removeViewIfAttached(decorContent, card)

        // 点击卡片或 tv_see 都会跳转
        activity.navigate("/galvafen/activity/MineCreationActivity", bundleOf("creationTab" to 0))
    }

    fun animateOut(decorContent: ViewGroup, card: View, offscreenOffset: Float) {
        // The card was already removed, for example by a click, so there is nothing to animate.
        if (card.parent == null) return
        card.animate()
            .translationY(-offscreenOffset)
            .setDuration(ANIMATION_DURATION_MS)
            .withEndAction { removeCard(decorContent, card) }
            .start()
    }

    fun removeViewIfAttached(parent: ViewGroup, child: View) {
        if (child.parent != null) {
            parent.removeView(child)
        }
    }
}
