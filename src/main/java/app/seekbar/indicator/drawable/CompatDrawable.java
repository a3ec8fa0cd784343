/*
 * A plain rectangle whose colour follows view state. Each draw looks up the ColorStateList colour
 * for getState(), so the state, alpha and filter setters only need to store their value and
 * invalidate.
 */
package app.seekbar.indicator.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Background used instead of a RippleDrawable before Lollipop: fills its bounds with the colour
 * its ColorStateList gives for the current state (pressed, focused, ...).
 */
public class CompatDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList colorStateList;
    /**
     * Drawable-level alpha from 0 to 255, kept apart from the state colours; 255 leaves their own
     * alpha unchanged.
     */
    private int alpha = 255;

    public CompatDrawable(@NonNull ColorStateList colorStateList) {
        setColorStateList(colorStateList);
    }

    public void setColorStateList(@NonNull ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A state the list does not match falls back to the list's default colour.
        int color = colorStateList.getColorForState(getState(), colorStateList.getDefaultColor());
        paint.setColor(color);
        // The state colour's own alpha is scaled by the drawable's alpha.
        paint.setAlpha(android.graphics.Color.alpha(color) * alpha / 255);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public boolean isStateful() {
        // Reports stateful when the list is, so that the view passes it state changes.
        return colorStateList.isStateful() || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        invalidateSelf();
        // Always reports a change, even when the new state maps to the same colour.
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported translucent whatever the colour, so the view never treats it as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
