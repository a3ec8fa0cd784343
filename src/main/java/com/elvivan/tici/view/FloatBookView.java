/*
 * Hosts a scrolling text view and runs it through three states: idle, running and paused. start()
 * sets running and asks SmoothScrollView to scroll at the current speed. When that scroll
 * finishes, onScrollComplete() calls reset(), which returns to idle and notifies the callback.
 * Touches stop the scroll on press. On release, a tap of at most 2 px pauses for good if a
 * callback is set; any other release resumes. pauseScroll(false) stops motion but keeps the
 * status, which lets resumeScroll() restart it. A forced pause sets the paused status and tells
 * the callback.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvivan.tici.R;

public class FloatBookView extends FrameLayout implements SmoothScrollView.ScrollCallback {
    @BindView(R.id.mScrollView)
    public SmoothScrollView mScrollView;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    //未开始
    public static final int STATUS_IDLE = 1;
    //运行中
    public static final int STATUS_RUNNING = 2;
    //暂停滚动
    public static final int STATUS_PAUSE = 3;
    public FloatBookCallback callback;
    /**
     * Pixel offsets resolved once per instance. onLayout uses them as the text's top inset and to
     * size its bottom inset.
     */
    public final int paddingTop = getResources().getDimensionPixelOffset(R.dimen.dp60);
    public final int paddingBottom = getResources().getDimensionPixelOffset(R.dimen.dp45);
    /**
     * Only start() sets RUNNING. A forced pauseScroll with a callback set moves it to PAUSE, and
     * reset() returns it to IDLE.
     */
    public int status = STATUS_IDLE;

    /**
     * Passed unchanged to SmoothScrollView.startScroll. A change through setSpeed takes effect at
     * the next start() or resumeScroll().
     */
    public int speed = 45;
    public float downY;
    public float downX;

    public FloatBookView(@NonNull Context context) {
        this(context, null);
    }

    //滚动结束
    @Override
    public void onScrollComplete() {
        // Invoked by SmoothScrollView through the callback registered in the constructor.
        reset();
    }

    //暂停滚动
    public void pauseScroll(boolean forceUpdate) {
        // A soft pause only halts motion and leaves status RUNNING, so a later resumeScroll()
        // restarts. A forced pause with no callback set does nothing at all.
        if(!forceUpdate) {
            mScrollView.stopScroll();
        } else if(callback!=null) {
            status = STATUS_PAUSE;
            callback.onPause();
            mScrollView.stopScroll();
        }
    }

    //重置
    public void reset(){
        status = STATUS_IDLE;
        mScrollView.resetScroll();
        if(callback!=null) {
            callback.onReset();
        }
    }

    //恢复滚动
    public void resumeScroll(){
        // Paused or idle views ignore resume requests. Only a soft pause, which keeps RUNNING, can
        // be resumed here.
        if(status==STATUS_RUNNING) {
            mScrollView.startScroll(speed);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                downX = ev.getRawX();
                // Any touch halts scrolling at once; ACTION_UP decides whether to resume or pause
                // for good, and ACTION_CANCEL resumes.
                pauseScroll(false);
                break;
            case MotionEvent.ACTION_UP:
                if (status== STATUS_RUNNING) {
                    // Counts as a tap when both axes move at most 2 px. For example, a press at
                    // (100,200) and a release at (102,199) give dx 2 and dy 1, so the scroll
                    // pauses.
                    boolean noMove = Math.abs(ev.getRawX() - downX)<=2&&Math.abs(ev.getRawY() - downY)<=2;
                    if(!noMove||callback==null) {
                        resumeScroll();
                    } else {
                        pauseScroll(true);
                    }
                    // Consumes the release so children never see it while scrolling was active.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                resumeScroll();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    //开始
    public void start() {
        status = STATUS_RUNNING;
        mScrollView.startScroll(speed);
    }

    public FloatBookCallback getCallback() {
        return callback;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Runs only when the bounds change. A bottom inset of nearly the viewport height lets
            // the text end scroll up to paddingBottom below the viewport top. For example, a 1000
            // px scroll view with a 135 px paddingBottom gets 865 px of bottom inset.
            tvContent.setPadding(0,paddingTop,0,mScrollView.getHeight()-paddingBottom);
        }
    }

    public void setCallback(FloatBookCallback callback) {
        this.callback = callback;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setText(CharSequence text) {
        tvContent.setText(text);
    }

    public void setTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        tvContent.setTextColor(Color.parseColor(color));
    }

    public void setTextSize(int size) {
        // The size is taken as raw pixels, not sp.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
    }

    public FloatBookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation attaches the layout to this view. It must come before binding, because binding
        // finds the children by id. Registering the scroll callback routes scroll completion to
        // onScrollComplete.
        View view = inflate(context, R.layout.layout_float_book, this);
        ButterKnife.bind(this, view);
        mScrollView.setScrollCallback(this);
    }

    /**
     * Implemented by the owner to update its controls. onReset follows every reset(), and onPause
     * follows only a forced pause.
     */
    public interface FloatBookCallback {
        void onReset();
        void onPause();
    }
}
