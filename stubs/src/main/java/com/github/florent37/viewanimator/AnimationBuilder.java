// Stand-in for ViewAnimator (com.github.florent37.viewanimator), not served by any registry: collects
// property animations for the views given to ViewAnimator.animate().
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    public AnimationBuilder scale(float... scale) {
        for (View view : views) {
            viewAnimator.animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, scale));
            viewAnimator.animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, scale));
        }
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        viewAnimator.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration = duration;
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }
}
