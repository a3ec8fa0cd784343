/*
 * Applies the same distance-based page scaling as CustPagerTransformer with a gentler 0.1 factor,
 * so a page shrinks by a tenth per pager width from centre.
 */
package com.elvivan.galvafen.widget.view;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformerCover implements ViewPager.PageTransformer {
    public int translationFactor;
    /**
     * Cached from the first page's parent, so pages must sit directly in a ViewPager.
     */
    public ViewPager viewPager;
    public CustPagerTransformerCover(Context context) {
        this.translationFactor = 0;
    }

    /**
     * Adds 0.5 before truncating, so 3dp at density 1.5 gives 4.5 + 0.5 = 5.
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
        // Same as CustPagerTransformer with factor 0.1: one pager width off centre gives offset = 0.1
        // and scale 0.9.
        float offset = 0.1f * (((page.getLeft() - viewPager.getScrollX()) + (page.getMeasuredWidth() / 2)) - (viewPager.getMeasuredWidth() / 2)) / ((float) viewPager.getMeasuredWidth());
        float scale = 1.0f - Math.abs(offset);
        // Scale reaches zero only ten pager widths from centre, so nearly every page gets scaled.
        if (scale > 0.0f) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX((-this.translationFactor) * offset);
        }
    }
}
