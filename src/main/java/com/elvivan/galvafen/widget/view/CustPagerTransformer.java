/*
 * Scales each ViewPager page by how far its centre sits from the pager's centre, measured from
 * layout position and pager scroll rather than the position argument. Scale is one minus 0.38
 * times that distance in pager widths, and translation is the offset times the negated
 * translationFactor.
 */
package com.elvivan.galvafen.widget.view;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformer implements ViewPager.PageTransformer {

    public int translationFactor;
    /**
     * Taken from the first page's parent, which the cast requires to be a ViewPager, and reused
     * afterwards.
     */
    public ViewPager viewPager;
    public CustPagerTransformer(Context context) {
        this.translationFactor = 0;
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
     */
    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null){
            viewPager = ((ViewPager)page.getParent());
        }
        // With width 1000 and a page centred one width right, offset = 0.38 and scale = 0.62.
        // Translation stays zero while translationFactor is 0.
        float offset = 0.38f * (((page.getLeft() - viewPager.getScrollX()) + (page.getMeasuredWidth() / 2)) - (viewPager.getMeasuredWidth() / 2)) / ((float) viewPager.getMeasuredWidth());
        float scale = 1.0f - Math.abs(offset);
        // Scale reaches zero only when a page centre is at least 1 / 0.38, about 2.63, pager
        // widths away; such pages keep their previous transform.
        if (scale > 0.0f) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            // With a positive factor, a page right of centre (positive offset) shifts left, toward
            // the centre.
            page.setTranslationX((-this.translationFactor) * offset);
        }
    }
}
