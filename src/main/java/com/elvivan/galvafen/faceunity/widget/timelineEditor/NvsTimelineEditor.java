package com.elvivan.galvafen.faceunity.widget.timelineEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meicam.sdk.NvsMultiThumbnailSequenceView;

import java.util.ArrayList;

/**
 * The thumbnail track of the video editor: the video SDK's thumbnail strip at a scale of 50 dp
 * per second (the scale of the time ruler under it). Scrolling the strip reports the timestamp
 * under its left padding; touches are passed on to the listener.
 */
public class NvsTimelineEditor extends FrameLayout {

    public interface OnTimelineScrollListener {
        void onScrollChanged(long timestamp);

        boolean onTouch(View view, MotionEvent event);
    }

    private final NvsMultiThumbnailSequenceView multiThumbnailSequenceView;
    private final double pixelPerMicrosecond;
    private long duration;
    private int timeSpanLeftPadding;
    private OnTimelineScrollListener scrollListener;

    public NvsTimelineEditor(Context context) {
        this(context, null);
    }

    public NvsTimelineEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public NvsTimelineEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pixelPerMicrosecond = 50 * getResources().getDisplayMetrics().density / 1000000.0;
        multiThumbnailSequenceView = new NvsMultiThumbnailSequenceView(context);
        multiThumbnailSequenceView.setPixelPerMicrosecond(pixelPerMicrosecond);
        addView(multiThumbnailSequenceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        multiThumbnailSequenceView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollListener != null) {
                scrollListener.onScrollChanged((long) Math.floor(scrollX / pixelPerMicrosecond + 0.5));
            }
        });
        multiThumbnailSequenceView.setOnTouchListener((v, event) ->
                scrollListener != null && scrollListener.onTouch(v, event));
    }

    public NvsMultiThumbnailSequenceView getMultiThumbnailSequenceView() {
        return multiThumbnailSequenceView;
    }

    public void setOnScrollListener(OnTimelineScrollListener listener) {
        scrollListener = listener;
    }

    public void setSequencLeftPadding(int padding) {
        multiThumbnailSequenceView.setStartPadding(padding);
    }

    public void setSequencRightPadding(int padding) {
        multiThumbnailSequenceView.setEndPadding(padding);
    }

    /** Left offset for time spans over the strip; this editor draws no time spans, so it is only kept. */
    public void setTimeSpanLeftPadding(int padding) {
        timeSpanLeftPadding = padding;
    }

    public void setThumbnailSequences(ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> descArray, long duration) {
        this.duration = duration;
        multiThumbnailSequenceView.setThumbnailSequenceDescArray(descArray);
        requestLayout();
    }

    /** Width of the whole strip in pixels at this scale. */
    public int getSequenceWidth() {
        return (int) Math.floor(duration * pixelPerMicrosecond + 0.5);
    }
}
