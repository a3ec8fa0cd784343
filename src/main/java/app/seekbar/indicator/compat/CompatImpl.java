/*
 * Static wrappers for View, TextView and Drawable calls that need a newer API level. They cover
 * setting a background, the attachment and hardware-acceleration checks, text alignment, a ripple
 * background and an outline provider.
 */
package app.seekbar.indicator.compat;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.TextView;

import app.seekbar.indicator.drawable.MarkerDrawable;

/**
 * The newer-API side of CompatHelper; CompatHelper checks the API level before each call.
 */
class CompatImpl {

    static void setBackgroundCompat(View view, Drawable d) {
        view.setBackground(d);
    }

    static boolean isParentAttached(ViewParent parent) {
        // A parent that is not itself a View answers false without any attachment check.
        return parent instanceof View && ((View) parent).isAttachedToWindow();
    }

    static boolean isHardwareAccelerated(View view) {
        return view.isHardwareAccelerated();
    }

    static void setTextAlignmentCompat(TextView v, int alignment) {
        v.setTextAlignment(alignment);
    }

    static Drawable createBackground(ColorStateList colorStateList) {
        // With no content and no mask, the ripple has no base fill and no mask shape to confine
        // it.
        return new RippleDrawable(colorStateList, null, null);
    }

    /** The view's shadow and clip follow the marker's outline. */
    static void setOutlineCompat(View view, final MarkerDrawable markerDrawable) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The framework calls this whenever it needs the outline, so shadow and clip
                // follow the marker's current shape.
                markerDrawable.getOutline(outline);
            }
        });
    }
}
