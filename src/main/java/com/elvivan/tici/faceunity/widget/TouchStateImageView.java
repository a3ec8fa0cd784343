/*
 * An image view that is selected while a finger is down and deselected on lift or cancel, so a
 * selector drawable can show a pressed look. An OnTouchStateListener can take over touch handling;
 * its result replaces the default view handling in onTouchEvent. Listeners passed to
 * setOnTouchListener are wrapped, so the selected state is updated even when they consume the
 * event.
 */
package com.elvivan.tici.faceunity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class TouchStateImageView extends AppCompatImageView {

    public TouchStateImageView(Context context) {
        super(context);
    }

    public OnTouchStateListener touchStateListener;


    private void setState(MotionEvent event) {
        // Other actions, such as moves, leave the selected state unchanged.
        int motionEvent = event.getAction();
        if (motionEvent == MotionEvent.ACTION_DOWN) {
            setSelected(true);
        } else if (motionEvent == MotionEvent.ACTION_UP || motionEvent == MotionEvent.ACTION_CANCEL) {
            setSelected(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setState(event);
        if (touchStateListener != null) {
            // When a state listener is set, its result is returned and the default click handling
            // in super.onTouchEvent is skipped.
            return touchStateListener.onTouch(this, event);
        } else {
            return super.onTouchEvent(event);
        }
    }


    @Override
    public void setOnTouchListener(@Nullable final OnTouchListener listener) {

        // A consuming touch listener stops dispatch before onTouchEvent, so the wrapper sets the
        // state itself; when onTouchEvent also runs, it sets the same value again.
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setState(event);
                boolean consumed = listener != null && listener.onTouch(v, event);
                // The state listener is asked only if the caller's listener did not consume the
                // event. When neither consumes it, dispatch continues to onTouchEvent.
                if (!consumed) {
                    if (touchStateListener != null) {
                        consumed = touchStateListener.onTouch(v, event);
                    }
                }
                return consumed;
            }
        });
    }

    public void setOnTouchStateListener(OnTouchStateListener touchStateListener) {
        this.touchStateListener = touchStateListener;
    }

    public TouchStateImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchStateImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnTouchStateListener {
        boolean onTouch(View v, MotionEvent event);
    }
}
