package app.seekbar.indicator.drawable;

import android.graphics.drawable.Drawable;

/**
 * The shape drawn behind the seek bar's value marker. The indicator's view takes its outline from
 * it (CompatHelper.setOutlineCompat) and hears through MarkerAnimationListener when the marker has
 * finished opening or closing.
 */
public abstract class MarkerDrawable extends Drawable {

    public interface MarkerAnimationListener {
        /** The marker has finished opening. */
        void onShown();

        /** The marker has finished closing. */
        void onDismissed();
    }
}
