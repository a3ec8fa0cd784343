/*
 * Draws a teleprompter script as a StaticLayout shifted by scrollY, with the already-read prefix
 * tinted unreadColor, optional horizontal mirroring, and touch drag and fling. In autoScroll mode
 * startListening animates toward the last line at speed px/s. Otherwise it starts the
 * com.baidu.speech engine, whose partial and final results are matched against the text on IO
 * threads; the matched offsets advance the highlight and the scroll. Shared state includes the
 * match indices, renderedIndex, partialEnd and bottomOffset (recomputed in onDraw), and the
 * touching/flinging flags that hold back automatic scrolling. resumeRunnable restarts scrolling
 * 500 ms after a touch or fling ends, and reaching the end calls reset, which cancels pending
 * searches and clears the indices.
 */
package com.elvivan.tici.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.AsrIndexBean;
import com.elvivan.tici.bean.AsrResultBean;

import com.blankj.utilcode.util.GsonUtils;
import app.core.common.util.TextMatcher;
import app.util.DelayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 提词器文本控件
 */

public class FloatAsrTextView extends View implements EventListener, Animator.AnimatorListener {
    /**
     * In autoScroll mode this restarts the timed scroll only if listening is still true, so a
     * tap-pause stays paused. In speech mode it jumps back to the line of renderedIndex, returning
     * the view to the reading position the user dragged away from.
     */
    public Runnable resumeRunnable = () -> {
        if (this.autoScroll) {
            if (this.listening) {
                startListening();
            }
        } else {
            scrollToLine(this.renderedIndex, true);
        }
    };
    public ValueAnimator animator;
    public CharSequence text = "";
    public TextPaint textPaint = new TextPaint();
    public SpannableStringBuilder spannedText = new SpannableStringBuilder("");
    /**
     * Negative lower scroll bound. At scrollY = minScroll the text starts 60dp below the top edge;
     * this is also the start and reset position.
     */
    public final int minScroll = -getResources().getDimensionPixelOffset(R.dimen.dp60);
    public int scrollY = minScroll;
    public Scroller scroller;
    public GestureDetector gestureDetector;
    public int originIndex = -1;
    /**
     * formatIndex is where the next match search starts (formatIndex + 1). originIndex is the
     * matched offset in text, used for highlighting and for detecting the end of the script.
     */
    public int formatIndex = -1;
    /**
     * Offset of the last read character: everything up to it is tinted, and it is the scroll
     * anchor in speech mode.
     */
    public int renderedIndex = -1;
    /**
     * End offset of the line just above the first visible line, refreshed in onDraw once scrollY >
     * 0. It is the scroll anchor in autoScroll mode after a resize or text size change.
     */
    public int partialEnd = -1;
    public int speed = 50; // 每秒50px
    public boolean mirror = false;
    public boolean autoScroll = true;
    public StaticLayout staticLayout;
    public boolean listening = false;

    public int unreadColor = Color.GRAY;
    public AsrCallback asrCallback;
    public EventManager eventManager;
    public boolean touching; // 按住滚动
    public boolean flinging; // 惯性滚动
    /**
     * Top of the last text line, set in onDraw; it is the largest scrollY a drag or fling can
     * reach.
     */
    public int bottomOffset;

    public final void endAnimator() {
        // end() jumps the running animation to its final value, unlike cancelAnimator, which
        // leaves scrollY where it stopped.
        if (null != animator && animator.isRunning()) {
            animator.end();
        }
    }

    public final void scheduleResume() {
        // Removing first keeps at most one resume pending, so each new release restarts the 500 ms
        // wait.
        DelayUtils.removeCallbacks(resumeRunnable);
        DelayUtils.postDelayed(resumeRunnable, 500L);
    }

    /**
     * 搜索出最近的一个index
     */
    public final AsrIndexBean searchIndex(final String word) {
        // Searching from one past the last matched position keeps matches moving forward. When
        // nothing matches, the current indices are returned unchanged; a final result accepts that
        // (equal is allowed) and a partial result ignores it.
        final AsrIndexBean asrIndexBean = TextMatcher.getInstance().findIndex(text.toString(), word, (formatIndex + 1));
        if (null == asrIndexBean || asrIndexBean.getOriginIndex() == -1) {
            return new AsrIndexBean(formatIndex, originIndex);
        }
        return asrIndexBean;
    }

    public boolean isMirror() {
        return mirror;
    }

    public final void queueFinalSearch(String bestResult) {
        try {
            // The task adds itself to finalTasks in its constructor so reset and detach can cancel
            // it. Submission errors are only printed.
            ThreadUtils.executeByIo(new FinalSearchTask(bestResult));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void queuePartialSearch(String bestResult) {
        try {
            ThreadUtils.executeByIo(new PartialSearchTask(bestResult));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        // resetting stays true after this call, and in this class only setState clears it. Until
        // then, late search results are dropped.
        resetting = true;
        ThreadUtils.cancel(partialTasks);
        ThreadUtils.cancel(finalTasks);
        cancelAnimator();
        partialEnd = -1;
        renderedIndex = originIndex = formatIndex = -1;
        scrollY = minScroll;
        refreshText();
        if (null != asrCallback) {
            asrCallback.onReset();
        }
        // stopListening branches on the current autoScroll value, so it stops whichever mode is
        // running now.
        stopListening();
    }

    public final void disableAnimatorDurationScale() {
        try {
            // Writes ValueAnimator's private static duration scale through reflection so the
            // device animation-scale setting does not stretch or skip the scroll. If the field
            // cannot be set, the error is printed and the device scale stays in effect.
            final Field sDurationScale = ValueAnimator.class.getDeclaredField("sDurationScale");
            sDurationScale.setAccessible(true);
            sDurationScale.setFloat(null, 1F);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void scrollToLine(final int textIndex, boolean jump) {
        if (null == staticLayout || TextUtils.isEmpty(text) || textIndex == -1) {
            return;
        }
        final int line = staticLayout.getLineForOffset(textIndex);
        final Rect lineBounds = new Rect();
        staticLayout.getLineBounds(line, lineBounds);
        final int targetY = lineBounds.top;

        // 目标行不在当前位置之下且不是强制跳转时，不执行滚动动画
        if (targetY <= scrollY && !jump) {
            return;
        }

        cancelAnimator();

        // Animating from the current scrollY lets a restarted scroll continue smoothly from where
        // the view is.
        animator = ValueAnimator.ofFloat(scrollY, targetY);
        if (autoScroll) {
            // Duration comes from distance over speed in px/s. Example: 600px at 50 px/s gives
            // 12000 ms.
            animator.setDuration((long) (Math.abs(targetY - scrollY) * 1000.0 / speed));
        } else {
            // Speech mode catches up in a fixed 500 ms regardless of distance.
            animator.setDuration(500);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(animation -> {
            scrollY = (int) (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.removeAllListeners();
        animator.addListener(this);
        disableAnimatorDurationScale();
        //noinspection ConstantConditions
        animator.start();
    }

    public boolean startListening() {
        if (!autoScroll) {
            // Speech mode turns off audio volume events and sets the endpoint timeout to 0.
            // Recognition results arrive later through onEvent.
            final Map<String, Object> params = new LinkedHashMap<>();
            params.put("accept-audio-volume", false);
            params.put("vad.endpoint-timeout", 0);
            final String jsonParams = (new JSONObject(params)).toString();
            this.eventManager.send("asr.start", jsonParams, null, 0, 0);
        } else {
            // Timed mode uses no recognition. It animates toward the line of the last character
            // without jump, so it never moves backward. The listening flag lets resume, resize and
            // setSpeed restart it.
            scrollToLine(text.length() - 1, false);
            this.listening = true;
        }
        return true;
    }

    public boolean stopListening() {
        if (!autoScroll) {
            // Speech mode only asks the engine to stop; the scroll position and highlight stay as
            // they are.
            this.eventManager.send("asr.stop", null, null, 0, 0);
        } else {
            cancelAnimator();
            this.listening = false;
        }
        return true;
    }

    public final void refreshText() {
        applyHighlight(renderedIndex);
    }

    public final void applyHighlight(int position) {
        // Empty text leaves spannedText unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (position < 0) {
            // A negative position means nothing has been read yet, so the whole text is drawn in
            // the paint color.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(text);
            spannedText = spanUtils.create();
        } else {
            SpanUtils spanUtils = new SpanUtils();
            // SpanUtils applies setForegroundColor to the segment just appended. So characters
            // 0..position get unreadColor and the rest keep textPaint's color; for example, text
            // "abcdef" with position 2 tints "abc".
            spanUtils.append(text.subSequence(0, position + 1));
            spanUtils.setForegroundColor(unreadColor);
            spanUtils.append(text.subSequence(position + 1, text.length()));
            spannedText = spanUtils.create();
        }
        invalidate();
    }

    public FloatAsrTextView(Context context) {
        this(context, null);
    }

    public FloatAsrTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatAsrTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimension(R.dimen.sp17));
        textPaint.setColor(Color.BLACK);

        // The listener is registered once here. onDetachedFromWindow unregisters it and
        // onAttachedToWindow restores it.
        this.eventManager = EventManagerFactory.create(context, "asr");
        this.eventManager.registerListener(this);

        gestureDetector = new GestureDetector(getContext(), gestureListener);
        gestureDetector.setIsLongpressEnabled(false);

        scroller = new Scroller(getContext());
    }

    public boolean resetting = false;
    /**
     * Records that the listener was unregistered, so reattachment registers it again exactly once.
     */
    private boolean detached = false;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 停止识别引擎
        eventManager.send("asr.cancel", "{}", null, 0, 0);
        // 取消识别事件的监听
        eventManager.unregisterListener(this);
        // The animation, the delayed resume and all search tasks are stopped so none of them
        // updates the view after it leaves the window.
        cancelAnimator();
        if (resumeRunnable != null) {
            DelayUtils.removeCallbacks(resumeRunnable);
        }
        ThreadUtils.cancel(partialTasks);
        ThreadUtils.cancel(finalTasks);
        detached = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added in the constructor and again when a detached view is reattached.
        if (detached) {
            detached = false;
            eventManager.registerListener(this);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (mirror) {
            // Translating by the width and scaling x by -1 flips the text horizontally within the
            // view. The vertical shift by -scrollY applies in both branches.
            canvas.translate(getWidth(), -scrollY);
            canvas.scale(-1f, 1f);
        } else {
            canvas.translate(0, -scrollY);
        }
        // The layout is rebuilt on every draw from spannedText and the current width, so highlight
        // and text changes appear without a separate rebuild.
        buildLayout();
        staticLayout.draw(canvas);
        canvas.restore();

        if (scrollY > 0) {
            int firstVisibleLineNumber = Math.max(0, staticLayout.getLineForVertical(scrollY) - 1);
            partialEnd = staticLayout.getLineEnd(firstVisibleLineNumber);
        }

        final int line = staticLayout.getLineForOffset(text.length() - 1);
        final Rect lineBounds = new Rect();
        staticLayout.getLineBounds(line, lineBounds);
        bottomOffset = lineBounds.top;
    }

    private void buildLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = StaticLayout.Builder.obtain(spannedText, 0, text.length(), textPaint, getWidth()).setLineSpacing(0, 1.2f).build();
        } else {
            // Line spacing differs from the branch above.
            staticLayout = new StaticLayout(spannedText, textPaint, getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.5F, 0, false);
        }
    }

    public void setText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            // Null or empty text is ignored and the previous text stays.
            this.text = text;
            // A shorter text keeps the highlight inside its bounds.
            renderedIndex = Math.min(renderedIndex, text.length() - 1);
            refreshText();
            // The matcher is prepared with the new text so later findIndex calls search it.
            TextMatcher.getInstance().prepare(this.text.toString());
        }
    }

    public void setTextColor(String color) {
        this.textPaint.setColor(Color.parseColor(color));
        // The unread color is the same color at lower alpha: "#FF333333" becomes "#80333333". A
        // color string without "#FF" gives an unreadColor equal to the text color.
        this.unreadColor = Color.parseColor(color.replace("#FF", "#80"));
        refreshText();
    }

    public void setTextSize(float size) {
        if (size != this.textPaint.getTextSize()) {
            cancelAnimator();
            this.textPaint.setTextSize(size);
            // The layout is rebuilt only if one already exists; otherwise onDraw builds the first
            // one.
            if (staticLayout != null) buildLayout();
            invalidate();
            // Scrolls to the anchor under the new line breaks. endAnimator then finishes that
            // animation at once, so the view snaps into place, and timed scrolling restarts from
            // there.
            scrollToLine(autoScroll ? partialEnd : renderedIndex, true);
            endAnimator();
            if (autoScroll && listening) {
                startListening();
            }
        }
    }

    public void setAutoScroll(boolean autoScroll) {
        // reset runs before the flag changes, so its stopListening stops the mode that was active.
        reset();
        this.autoScroll = autoScroll;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setState(boolean resetting) {
        this.resetting = resetting;
    }

    /**
     * 提词状态回调
     */
    public interface AsrCallback {
        void onPause();

        void onReset();
    }

    // 保存gesture的状态
    public boolean hasScrolled = false;

    public final void cancelAnimator() {
        if (null != animator && animator.isRunning()) {
            // cancel() leaves scrollY at its current animated value. On Android a cancel also
            // delivers onAnimationEnd, so the end-of-script check runs after cancels too.
            animator.cancel();
        }
    }

    /**
     * Each task adds itself on construction and removes itself on success, failure or cancel. That
     * lets reset and detach cancel every pending search at once.
     */
    public List<ThreadUtils.Task> partialTasks = new ArrayList<>();
    public List<ThreadUtils.Task> finalTasks = new ArrayList<>();

    @Override
    public void computeScroll() {
        // 同步惯性滚动位置，结束后恢复自动滚动
        if (scroller.computeScrollOffset()) {
            // The scroller works in negated coordinates (see onFling), so its value is negated
            // back into scrollY.
            scrollY = -scroller.getCurrY();
            invalidate();
        }

        // The touch flags are cleared here, not on ACTION_UP, because onTouchEvent skips its
        // release handling while a fling runs.
        if (flinging && scroller.isFinished()) {
            flinging = false;
            touching = false;
            scheduleResume();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (staticLayout == null) {
            return;
        }

        if (autoScroll) {
            // 完成提词
            final int lastLine = staticLayout.getLineForOffset(text.length() - 1);
            Rect rect = new Rect();
            staticLayout.getLineBounds(lastLine, rect);
            // Timed mode counts the script as finished once the view has scrolled to the top of
            // the last line.
            if (scrollY >= rect.top) {
                reset();
            }
        } else {
            // 完成提词
            if (originIndex >= text.length() - 1) {
                reset();
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Log.d("FloatAsrTextView", "onAnimationStart");
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // A touch stops any running scroll or fling at once. Returning true keeps the detector
            // receiving the rest of the gesture.
            cancelAnimator();
            hasScrolled = false;
            scroller.forceFinished(true);
            touching = true;
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Scroller positions are -scrollY so velocityY can be passed unchanged. The bounds
            // [-bottomOffset, -minScroll] map back to scrollY in [minScroll, bottomOffset]; for
            // example, scrollY 300 starts the fling at -300.
            scroller.fling(0, -scrollY, 0, (int) velocityY, 0, 0, -bottomOffset, -minScroll);
            flinging = true;
            invalidate();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is positive when the finger moves up, which raises scrollY and moves the
            // text up. The result is then clamped to [minScroll, bottomOffset].
            scrollY += distanceY;
            scrollY = Math.min(scrollY, bottomOffset);
            scrollY = Math.max(scrollY, minScroll);
            // Only a drag that leaves scrollY above 0 counts as scrolling. A drag kept within the
            // top gap is still treated as a tap on release.
            if (scrollY > 0) {
                hasScrolled = true;
            }
            invalidate();
            return true;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // During a fling, release handling is left to computeScroll, which runs it when the fling
        // finishes.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && !flinging) {
            touching = false;

            scheduleResume();

            // 停止提词
            if (null != asrCallback && !hasScrolled) {
                cancelAnimator();
                listening = false;
                asrCallback.onPause();
            }
        }
        return handled;
    }

    public void setAsrCallBack(AsrCallback asrCallBack) {
        this.asrCallback = asrCallBack;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Only "asr.partial" events are handled. params is JSON carrying the error code, the
        // result type and the best result.
        if (name.equals("asr.partial")) {
            if (!TextUtils.isEmpty(params)) {
                try {
                    final AsrResultBean asrResultBean = GsonUtils.fromJson(params, AsrResultBean.class);
                    if (asrResultBean == null) {
                        return;
                    }
                    // Results with a non-zero error are dropped, and the result type chooses
                    // between the partial and final search queues. Parse errors are printed and
                    // the event is skipped.
                    if (asrResultBean.getError() == 0) {
                        if (asrResultBean.getResult_type().contains("partial_result")) {
                            queuePartialSearch(asrResultBean.getBest_result());
                        } else if (asrResultBean.getResult_type().contains("final_result")) {
                            // 最终结果
                            queueFinalSearch(asrResultBean.getBest_result());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // On a size change any running animation is stopped and the view scrolls straight to the
        // saved anchor.
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            cancelAnimator();
            if (staticLayout != null) buildLayout();
            scrollToLine(autoScroll ? partialEnd : renderedIndex, true);
            endAnimator();
            if (autoScroll && listening) {
                startListening();
            }
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        if (autoScroll && listening) {
            // startListening builds a new animator from the current scrollY, so the new speed
            // applies to the remaining distance.
            startListening();
        }
    }

    /**
     * final结果的处理线程
     */
    public class FinalSearchTask extends ThreadUtils.Task<AsrIndexBean> {
        public String query;

        public FinalSearchTask(String bestResult) {
            this.query = bestResult;
            // Registering before submission lets a reset cancel the task even before it starts
            // running.
            finalTasks.add(this);
        }

        @Override
        public void onCancel() {
            finalTasks.remove(this);
        }

        @Override
        public void onFail(Throwable e) {
            finalTasks.remove(this);
        }

        @Override
        public AsrIndexBean doInBackground() throws Throwable {
            // Runs on a worker thread from executeByIo; onSuccess is then delivered on the main
            // thread.
            return searchIndex(query);
        }

        @Override
        public void onSuccess(AsrIndexBean asrIndexBean) {
            // Final results may stay at the same position but never move it back. A final result
            // also moves the highlight end up to the confirmed position.
            if (!resetting && asrIndexBean != null && asrIndexBean.getOriginIndex() >= originIndex) {
                originIndex = asrIndexBean.getOriginIndex();
                formatIndex = asrIndexBean.getFormatIndex();
                renderedIndex = Math.max(renderedIndex, originIndex);
                refreshText();

                if (!touching) {
                    // jump is true, so the view scrolls to the confirmed line even when it lies
                    // above the current position.
                    scrollToLine(renderedIndex, true);
                }
            }
            finalTasks.remove(this);
        }
    }

    /**
     * partial任务处理线程
     */
    public class PartialSearchTask extends ThreadUtils.Task<AsrIndexBean> {
        public String query;

        public PartialSearchTask(String bestResult) {
            this.query = bestResult;
            partialTasks.add(this);
        }

        @Override
        public void onCancel() {
            partialTasks.remove(this);
        }

        @Override
        public void onFail(Throwable e) {
            partialTasks.remove(this);
        }

        @Override
        public AsrIndexBean doInBackground() throws Throwable {
            return searchIndex(this.query);
        }

        @Override
        public void onSuccess(AsrIndexBean asrIndexBean) {
            // The comparison is strictly greater, so a partial result only advances and an
            // unchanged search result does nothing.
            if (!resetting && asrIndexBean != null && asrIndexBean.getOriginIndex() > renderedIndex) {
                renderedIndex = asrIndexBean.getOriginIndex();
                // The highlight runs up to two characters past the match, clamped to the last
                // index. With length 100, a match at 50 tints through 52; a match at 98 tints
                // through 99.
                int rendered = renderedIndex + Math.min(text.length() - renderedIndex - 1, 2);
                applyHighlight(rendered);
                if (!touching) {
                    // Dropping any pending resume stops its jump back to renderedIndex from
                    // competing with this forward scroll.
                    DelayUtils.removeCallbacks(resumeRunnable);
                    scrollToLine(rendered, false);
                }
            }
            partialTasks.remove(this);
        }
    }
}
