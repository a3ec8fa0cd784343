package anim

import android.animation.AnimatorSet
import android.view.View
import animation.ViewAnimationHelper

/** Starts the breathing animation of a call-to-action button (see ViewAnimationHelper). */
fun View.startButtonAnimation(): AnimatorSet = ViewAnimationHelper.startAnimation(this)
