// Stand-in for SimpleRatingBar (com.willy.ratingbar), not served by any registry: a row of five
// stars; tapping star n sets the rating to n and tells the OnRatingChangeListener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Fixed at five stars here; in SimpleRatingBar the number of stars is set with setNumStars or
     * the srb_numStars attribute.
     */
    private static final int NUM_STARS = 5;
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= NUM_STARS; i++) {
            TextView star = new TextView(context);
            final int value = i;
            star.setOnClickListener(v -> setRating(value, true));
            addView(star);
        }
        refreshStars();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        refreshStars();
        if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(this, this.rating, fromUser);
    }

    private void refreshStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < rating ? "\u2605" : "\u2606");
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }
}
