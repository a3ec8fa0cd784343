/*
 * Draws a floating value marker for a discrete seek bar: a square text label sitting on an
 * animated bubble drawable. updateText sizes the label to the larger of its measured width and
 * height. onMeasure adds padding plus extra room below that square, and onLayout puts the label in
 * the top-left padded square and stretches the bubble over the whole padded area. show and hide
 * drive the bubble's animation, but the label becomes visible only from the onShow callback, which
 * is also passed up to a parent that implements BubbleDrawable.Listener.
 */
package com.elvivan.tici.faceunity.seekbar.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.elvivan.tici.R;

import app.core.base.beauty.seekbar.internal.compat.ViewHelper;
import app.core.base.beauty.seekbar.internal.drawable.BubbleDrawable;

public class Marker extends ViewGroup implements BubbleDrawable.Listener {

    /**
     * Added to the measured height below the label square; set from the constructor's topOffset.
     */
    public int extraHeight;
    public TextView label;
    public BubbleDrawable bubbleDrawable;
    /**
     * Side of the square label area in pixels, recomputed by each updateText call and read by
     * onMeasure and onLayout.
     */
    public int markerSize;

    public Marker(Context context, AttributeSet attrs, int defStyleAttr, String value, int touchSize, int topOffset) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.VISIBLE);

        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiscreteSeekBar, R.attr.discreteSeekBarStyle, R.style.Widget_DiscreteSeekBar);


        // Density is truncated before doubling, so density 2.0 gives 4 px and density 1.5 gives 2
        // px. The same pad serves as the label's horizontal padding, the view padding and the
        // bubble inset.
        final int pad = (int) (1 * metrics.density) * 2;
        int resid = a.getResourceId(6, R.style.Widget_DiscreteIndicatorTextAppearance);

        label = new TextView(context);
        label.setPadding(pad, 0, pad, 0);
        label.setTextAppearance(context, resid);
        label.setGravity(Gravity.CENTER);
        label.setText(value);
        label.setMaxLines(1);
        label.setSingleLine(true);
        ViewHelper.applyStyle(label, 5);
        // The label stays hidden until onShow runs, so its text never appears ahead of the bubble.
        label.setVisibility(View.INVISIBLE);

        setPadding(pad, pad, pad, pad);

        // Replaces the text set above with the dash-prefixed form and adds the label as a child at
        // its measured size.
        updateText(value);

        this.extraHeight = topOffset;

        ColorStateList color = a.getColorStateList(1);


        bubbleDrawable = new BubbleDrawable(color, touchSize);
        // Having this view as callback, together with verifyDrawable below, lets the bubble's
        // invalidations redraw the marker.
        bubbleDrawable.setCallback(this);
        bubbleDrawable.setMarkerOwner(this);
        bubbleDrawable.setInset(pad);


        // Falls back to 8 dp of elevation when the style gives none.
        float elevation = a.getDimension(2, metrics.density * 8.0f);
        ViewCompat.setElevation(this, elevation);

        // The bubble is painted only by dispatchDraw, in the padded bounds onLayout gives it; on
        // newer platforms the view's outline (for the elevation) is taken from it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    bubbleDrawable.getOutline(outline);
                }
            });
        }


        a.recycle();
    }

    @Override
    public void onHide() {
        if (getParent() instanceof BubbleDrawable.Listener) {
            ((BubbleDrawable.Listener) getParent()).onHide();
        }
    }

    @Override
    public void onShow() {
        label.setVisibility(View.VISIBLE);
        if (getParent() instanceof BubbleDrawable.Listener) {
            ((BubbleDrawable.Listener) getParent()).onShow();
        }
    }

    public void hide() {
        // Any running animation is stopped before the label is hidden and the bubble is reset.
        bubbleDrawable.stop();
        label.setVisibility(View.INVISIBLE);
        bubbleDrawable.reset();
    }

    public void show() {
        // Restarts rather than continues: a running animation is stopped before a new show
        // animation begins.
        bubbleDrawable.stop();
        bubbleDrawable.animateShow();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        // The bubble is painted before the children, so the label text lands on top of it.
        bubbleDrawable.draw(canvas);
        super.dispatchDraw(canvas);
    }

    public void updateText(String value) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The displayed text always carries a leading dash, while setValue writes text exactly as
        // given.
        label.setText("-" + value);

        // AT_MOST specs bounded by the screen let the label take its natural size, up to the
        // screen's width and height.
        final int spec = MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST);
        final int specY = MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST);
        label.measure(spec, specY);

        // Taking the larger side makes the label square; for example, a 60x40 px label gives
        // markerSize 60.
        markerSize = Math.max(label.getMeasuredWidth(), label.getMeasuredHeight());

        // Removing before adding keeps a single label child while swapping in layout params of the
        // new size.
        removeView(label);
        addView(label, new FrameLayout.LayoutParams(markerSize, markerSize, Gravity.TOP | Gravity.LEFT));
    }

    public CharSequence getValue() {
        return label.getText();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts the show animation, and each detach stops it again.
        show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bubbleDrawable.stop();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int padding = getPaddingLeft();
        int paddingTop = getPaddingTop();
        final int rResolved = getWidth() - getPaddingRight();
        final int bResolved = getHeight() - getPaddingBottom();


        // The label gets exactly the markerSize square, whatever the view's actual size.
        label.layout(padding, paddingTop, padding + markerSize, paddingTop + markerSize);

        // The bubble covers the whole padded area, which includes the height added in onMeasure
        // beyond the label square.
        bubbleDrawable.setBounds(padding, paddingTop, rResolved, bResolved);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int finalWidth = markerSize + getPaddingLeft() + getPaddingRight();
        int finalHeight = markerSize + getPaddingTop() + getPaddingBottom();

        // extra height: (1.41 - 1) / 2 of the marker size
        int heightOffset = (int) (markerSize * 1.41f - markerSize) / 2;
        // Example: markerSize 100 and pad 4 give width 108 and height 108 + 20 + extraHeight,
        // since (int)(141 - 100) / 2 is 20.
        setMeasuredDimension(finalWidth, finalHeight + heightOffset + extraHeight);
    }


    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting the bubble here lets invalidateDrawable calls from it trigger a redraw of this
        // view.
        return (who == bubbleDrawable) || super.verifyDrawable(who);
    }

    public void setValue(CharSequence fullText) {
        label.setText(fullText);
    }
}
