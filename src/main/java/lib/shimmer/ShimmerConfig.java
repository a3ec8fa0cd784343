/*
 * Describes one Broccoli placeholder: the Builder forwards view, animation and background to a
 * PlaceholderParameter.Builder, and build wraps the result for ShimmerHelper to add.
 */
package lib.shimmer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import me.samlss.broccoli.PlaceholderParameter;

/** One placeholder: the view it covers, the background it shows and the animation it runs. */
public class ShimmerConfig {
    /**
     * Package-private so that ShimmerHelper, in the same package, can hand it to its Broccoli.
     */
    final PlaceholderParameter parameter;

    private ShimmerConfig(PlaceholderParameter parameter) {
        this.parameter = parameter;
    }

    public static class Builder {
        /**
         * Each ShimmerConfig.Builder owns its own PlaceholderParameter.Builder, so calling build
         * again wraps a fresh parameter from the same settings.
         */
        private final PlaceholderParameter.Builder builder = new PlaceholderParameter.Builder();

        public Builder setView(View view) {
            builder.setView(view);
            return this;
        }

        public Builder setAnimation(Animation animation) {
            builder.setAnimation(animation);
            return this;
        }

        public Builder setBackground(Drawable drawable) {
            builder.setDrawable(drawable);
            return this;
        }

        public ShimmerConfig build() {
            return new ShimmerConfig(builder.build());
        }
    }
}
