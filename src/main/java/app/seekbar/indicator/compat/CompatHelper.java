/*
 * Chooses between platform APIs by Build.VERSION.SDK_INT. Newer releases go to CompatImpl or
 * DrawableCompat; older ones get an older call, a CompatDrawable, a fixed false, or nothing.
 * Callers have one entry point per feature and need no version checks of their own.
 */
package app.seekbar.indicator.compat;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import app.seekbar.indicator.drawable.CompatDrawable;
import app.seekbar.indicator.drawable.MarkerDrawable;

public class CompatHelper {

    public static void setBackgroundCompat(View view, Drawable d) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            CompatImpl.setBackgroundCompat(view, d);
        } else {
            //noinspection deprecation
            view.setBackgroundDrawable(d);
        }
    }

    public static boolean isParentAttached(ViewParent parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return CompatImpl.isParentAttached(parent);
        }
        // Before Ice Cream Sandwich the parent is reported as not attached.
        return false;
    }

    public static boolean isHardwareAccelerated(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return CompatImpl.isHardwareAccelerated(view);
        }
        // Below Honeycomb false is returned.
        return false;
    }

    public static void setHotspotBoundsCompat(Drawable d, int left, int top, int right, int bottom) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The hotspot is inset by an eighth of the width on every side; bounds 0,0,80,80 give
            // delta 10 and a hotspot of 10,10,70,70.
            int delta = (right - left) / 8;
            DrawableCompat.setHotspotBounds(d, left + delta, top + delta,
                    right - delta, bottom - delta);
        } else{
            // Without hotspots, the drawable's bounds are set to the full rectangle instead.
            d.setBounds(left, top, right, bottom);
        }
    }

    public static void setTextAlignmentCompat(TextView v, int alignment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            CompatImpl.setTextAlignmentCompat(v, alignment);
        }
    }

    /**
     * Lollipop and later get CompatImpl's background; older releases get a CompatDrawable built
     * from the same color list.
     */
    public static Drawable createBackground(ColorStateList colorStateList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return CompatImpl.createBackground(colorStateList);
        }
        return new CompatDrawable(colorStateList);
    }

    public static void setOutlineCompat(View indicatorView, MarkerDrawable outline) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CompatImpl.setOutlineCompat(indicatorView, outline);
        }
    }

    /**
     * The drawable must be the type createBackground makes on this release; any other type fails
     * the cast with ClassCastException.
     */
    public static void setRippleColor(@NonNull Drawable drawable, ColorStateList csl) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((RippleDrawable)drawable).setColor(csl);
        } else {
            ((CompatDrawable)drawable).setColorStateList(csl);
        }
    }
}
