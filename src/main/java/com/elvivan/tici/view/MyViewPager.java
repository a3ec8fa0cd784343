/*
 * ViewPager whose swipe paging can be switched off with setScroll; it starts blocked. The scrollTo
 * and setCurrentItem overrides only delegate, so changing pages from code works in either state.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager{
    /**
     * True blocks paging. While it is true both touch handlers return false, so swipes pass
     * through, though setCurrentItem still changes pages.
     */
    public boolean scrollBlocked = true;
    public MyViewPager(Context context) {
        super(context);
    }
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the gesture with the child views instead of letting the
        // pager take it over.
        if (scrollBlocked){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false reports the event as unhandled, so it passes up to the parent.
        if (scrollBlocked){
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /**
     * Passing true blocks swiping; false restores normal ViewPager dragging.
     */
    public void setScroll(boolean blocked){
        scrollBlocked = blocked;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
