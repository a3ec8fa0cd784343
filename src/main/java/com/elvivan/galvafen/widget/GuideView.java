package com.elvivan.galvafen.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The first-use guide overlay of this line: the other line's com.elvivan.tici.view.GuideView (one
 * image sequence per guide type, stepped through by taps) under the names this line calls.
 */
public class GuideView extends com.elvivan.tici.view.GuideView {

    public GuideView(@NonNull Context context) {
        super(context);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the guide of the given type (1 home, 2 record, 3 script, 4 face swap, 5 copy). */
    public void setStep(int type) {
        setGuideType(type);
    }

    /**
     * Shows the home guide from the given step (1-based). A step past the last home image starts at
     * the last one, so the guide is still shown once and then reports that it finished.
     */
    public void showGuide(int step) {
        currentImages = homeImages;
        currentIndex = Math.max(0, Math.min(step - 1, homeImages.length - 1));
        imageView.setImageResource(currentImages[currentIndex]);
    }
}
