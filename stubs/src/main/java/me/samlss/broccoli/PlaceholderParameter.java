// Stand-in for Broccoli (me.samlss.broccoli, the skeleton-screen library), not served by any
// registry: which view gets a placeholder, with which drawable and animation.
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

public class PlaceholderParameter {
    View view;
    Drawable drawable;
    Animation animation;

    private PlaceholderParameter() {
    }

    public static class Builder {
        private final PlaceholderParameter parameter = new PlaceholderParameter();

        public Builder setView(View view) {
            parameter.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            parameter.drawable = drawable;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            parameter.animation = animation;
            return this;
        }

        public PlaceholderParameter build() {
            return parameter;
        }
    }
}
