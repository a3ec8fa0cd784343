/*
 * Draws a block of text through a StaticLayout, scrolls it vertically with a pixel cursor, and
 * colours the part already read with a half-transparent highlight. In auto mode a ValueAnimator
 * moves the cursor toward the last character at a set speed. In manual mode, speech results arrive
 * as EventBus2 messages and are matched against the text on an IO thread. Accepted matches then
 * move the highlight and scroll to it. Drags and flings move the same cursor, and once touch and
 * fling have settled, a delayed runnable resumes auto scrolling or returns to the highlight. The
 * currentIndex, originIndex and formatIndex fields are shared by the drawing, scrolling and
 * matching paths, and the state flag decides whether background results are applied at all.
 */
package com.elvivan.galvafen.view;

import app.util.DelayUtils;
import app.agreement.PinyinMatcher;
import app.media.resource.AppSettings;
import view.condition.AnimatorUtil;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.galvafen.bean.AsrIndexBean;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;

import event.EventBus2;

/**
 * Receives EventBus2 messages through handleMessage and listens to its own scroll animator, so
 * onAnimationEnd can report that auto scrolling reached the last line.
 */
public class AsrTextView extends View implements EventBus2.VirtualBackgroundListener, Animator.AnimatorListener {
    /**
     * Stays "" until setText is given non-empty input, because empty input is ignored there.
     */
    private CharSequence text = "";
    private TextPaint paint = new TextPaint();
    /**
     * Rebuilt by updateSpanAt and computeScroll; buildLayout compares its hash to decide whether
     * the layout must be rebuilt.
     */
    private SpannableStringBuilder spannable = new SpannableStringBuilder("");
    /**
     * Null until the first onDraw, and setTextSize rebuilds it only once it exists.
     */
    private StaticLayout layout;
    private Scroller scroller;
    private GestureDetector gestureDetector;
    private ValueAnimator animator;
    /**
     * Negative lower bound of scrollY: a negative cursor shifts the text down and leaves blank
     * space above the first line. It is later replaced by minus two line heights.
     */
    private int minScroll = -getResources().getDimensionPixelOffset(R.dimen.dp_60);

    /**
     * A touch counts as a tap only when it is released within this many milliseconds of going
     * down.
     */
    private final long tapTimeout = 500L;
    private final long delayMillis = 100L;
    /**
     * Partial results highlight up to this many characters past the matched index, clipped at the
     * last character.
     */
    private final int maxStep = 2;

    /**
     * The canvas is translated by -scrollY, so this is the layout y coordinate drawn at the top
     * edge of the view.
     */
    private int scrollY = minScroll;     //游标
    /**
     * Set only by accepted final results; formatIndex + 1 is where the next match search starts.
     */
    private int originIndex = -1;
    private int formatIndex = -1;
    /**
     * Index of the last highlighted character, or -1 for no highlight.
     */
    private int currentIndex = -1;
    /**
     * Set in onDraw; auto mode resumes from it and getProgress reports it.
     */
    private int lastVisibleOffset = -1; //当前页的结尾
    /**
     * Pixels per second for auto scrolling, since scrollToOffset uses distance * 1000 / speed as
     * the duration.
     */
    private int speed = 50;
    /**
     * Top of the line that holds the last character, used as the upper bound for drags and flings.
     */
    private int lastLineTop;
    private boolean mirror = false;
    private boolean autoScroll = true;
    private boolean autoRunning = false;
    private int highlightColor = Color.GRAY;
    /**
     * While true, background match results are discarded. reset sets it, and only setState clears
     * it.
     */
    private boolean state = false;
    /**
     * Tasks add themselves on construction and remove themselves when they finish, so reset, stop
     * and detach can cancel the ones still pending.
     */
    private List<ThreadUtils.Task> partialTasks = new ArrayList<>();
    private List<ThreadUtils.Task> finalTasks = new ArrayList<>();
    private boolean tapEnabled = false;
    private int lineHeight = 0;     //行高
    private int lineAscent = 0;     //上边距
    private int lineDescent = 0;    //下边距
    /**
     * Text is drawn only once a line height is known, either saved in AppSettings or measured by
     * updateLineMetrics.
     */
    private boolean drawEnabled = false;
    private boolean isTouching = false;
    /**
     * While true, each metric update calls reset. Message 20000 clears it.
     */
    private boolean pendingReset = true;
    /**
     * Together with the next three fields, the values the current layout was built with.
     */
    private int layoutWidth = -1;
    private int lastColor = -1;
    private float lastTextSize = -1f;
    private int lastTextHash = -1;
    /**
     * Lets onAttachedToWindow register again only after a detach, because the constructor already
     * registered.
     */
    private boolean detached = false;

    private float downX = 0f;
    private float downY = 0f;
    private long downTime = 0;

    private void updateLineMetrics() {
        // Posted before the first draw (or for a view that is not drawn), there is no layout yet.
        if (layout == null) return;
        // Measures the second line when there are at least two, else the first.
        int i = layout.getLineCount() > 1 ? 1 : 0;
        int top = layout.getLineTop(i);
        int bottom = layout.getLineBottom(i);
        int baseLine = layout.getLineBaseline(i);
        lineAscent = baseLine - top;
        lineDescent = bottom - baseLine;
        // Line height, minScroll and drawEnabled change only when a listener is set.
        if (lineHeightListener != null) {
            lineHeight = bottom - top;
            lineHeightListener.onLineHeightChanged(lineHeight);
            // Lets the text start two lines below the top, for example -80 for a 40 px line.
            minScroll = -lineHeight * 2;
            drawEnabled = true;
            if (pendingReset) {
                reset();
            }
        }
    }

    private PromptPanel.LineHeightListener lineHeightListener;

    /**
     * onFinish fires when auto scrolling ends at the last line, or when the highlight reaches the
     * last character with AppSettings auto scroll off. onTap fires on a short touch when taps are
     * enabled.
     */
    public interface ScrollFinishListener {
        void onFinish();

        void onTap();
    }

    private ScrollFinishListener finishListener;

    public AsrTextView(Context context) {
        this(context, null);
    }

    public AsrTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AsrTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimension(R.dimen.sp_17));
        paint.setColor(Color.BLACK);

        gestureDetector = new GestureDetector(getContext(), gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(getContext());
        // A saved line height allows drawing before the first measurement.
        if (AppSettings.getAsrLineHeight() != 0) {
            minScroll = -AppSettings.getAsrLineHeight() * 2;
            drawEnabled = true;
        }
        EventBus2.getDefault().register(this);
    }

    private GestureDetector.SimpleOnGestureListener gestureListener
            = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Records where and when the touch began for the tap test in onTouchEvent, then stops
            // the animation and the fling. isTouching keeps match results from scrolling under the
            // finger.
            LogUtils.d("是否点击了呢", "0000", "点击了onDown", e.getX(), e.getY());
            downX = e.getX();
            downY = e.getY();
            downTime = System.currentTimeMillis();
            cancelAnimation();
            isTouching = true;
            scroller.forceFinished(true);
            invalidate();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is positive when the finger moves up, which advances the text. For
            // example, 100 + 30 = 130, capped at lastLineTop if that is 120.
            scrollY += distanceY;
            scrollY = Math.min(scrollY, lastLineTop);
            scrollY = Math.max(scrollY, minScroll);
            invalidate();
            return true;
        }

        // The Scroller works on -scrollY, so the bounds are inverted, and computeScroll maps the
        // result back with scrollY = -currY.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //从当前滚动位置,沿y轴方向,以初速度velocityY进行惯性滚动
            scroller.fling(
                    0,                //起始X坐标(通常0)
                    -scrollY,         //起始Y坐标
                    0,                //X轴滚动速度
                    (int) velocityY,  //Y轴滚动速度
                    0, 0,             //X轴滚动边界
                    -lastLineTop,     //Y轴最小可达位置
                    -minScroll        //Y轴最大可达位置
            );
            invalidate();
            return true;
        }
    };

    public void setTextColor(String color) {
        LogUtils.d("查看这个控件", "setTextColor");
        // Expects a "#FF…" colour: "#FF000000" gives a highlight of "#80000000", the same colour
        // at about half alpha. Without that prefix, the highlight stays fully opaque.
        paint.setColor(Color.parseColor(color));
        String alpha = color.replace("#FF", "#80");
        highlightColor = Color.parseColor(alpha);
        refreshSpan();
    }

    public void setTextSize(float textSize) {
        // Only an actual size change does anything, which avoids needless re-layout and scrolling.
        if (textSize != paint.getTextSize()) {
            cancelAnimation();
            paint.setTextSize(textSize);
            if (layout != null) buildLayout();
            invalidate();
            // The forced scroll followed by endAnimation snaps straight to the saved position
            // instead of animating, and then auto scrolling restarts from there.
            scrollToOffset(autoScroll ? lastVisibleOffset : currentIndex, true);
            endAnimation();
            if (autoScroll && autoRunning) {
                startAuto();
            }
            // Posted, so the line metrics are read once this change has settled.
            post(this::updateLineMetrics);
        }
    }

    public void setText(CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        LogUtils.d("当前带进来的数据", "1111", text);
        this.text = text;
        // A shorter text keeps the highlight inside its bounds.
        currentIndex = Math.min(currentIndex, text.length() - 1);
        refreshSpan();
        // Later queries in queryBestMatch pass this same text along with the recognised phrase.
        PinyinMatcher.getInstance().setSourceText(this.text.toString());
    }

    public void reset() {
        // The highlight is cleared through refreshSpan with index -1, and stop acts only in auto
        // mode.
        pendingReset = true;
        LogUtils.d("查看这个控件", "reset");
        // Blocks results from tasks already running until setState(false).
        state = true;
        ThreadUtils.cancel(partialTasks);
        ThreadUtils.cancel(finalTasks);
        cancelAnimation();
        lastVisibleOffset = -1;
        currentIndex = -1;
        originIndex = -1;
        formatIndex = -1;
        scrollY = minScroll;
        refreshSpan();
        stop();
    }

    private void refreshSpan() {
        LogUtils.d("查看这个控件", "updateSpan");
        LogUtils.d("当前带进来的数据", "2222", currentIndex);
        updateSpanAt(currentIndex);
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        scrollY = (int) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            cancelAnimation();
            (autoScroll ? ((Runnable) () -> scrollToOffset(lastVisibleOffset, true)) : (Runnable) () -> scrollToOffset(currentIndex, true)).run();
            endAnimation();
            if (autoScroll && autoRunning) startAuto();
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Translating by the width and scaling x by -1 flips the text horizontally.
        if (mirror) {
            canvas.translate(getWidth(), -scrollY);
            canvas.scale(-1, 1);
        } else {
            canvas.translate(0, -scrollY);
        }
        // Cached, so this rebuilds only when width, colour, size or spans changed.
        buildLayout();
        if (drawEnabled) {
            layout.draw(canvas);
        }
        canvas.restore();

        if (scrollY > 0) {
            int curLine = layout.getLineForVertical(scrollY);
            int startLine = Math.max(0, curLine - 1);
            lastVisibleOffset = layout.getLineEnd(startLine);
        }
        // Keeps the drag and fling bounds in step with the current layout.
        int totalLines = layout.getLineForOffset(text.length() - 1);
        Rect totalRect = new Rect();
        layout.getLineBounds(totalLines, totalRect);
        lastLineTop = totalRect.top;
    }

    private void buildLayout() {
        // The hash catches highlight changes that keep the same text length.
        if (layoutWidth != getWidth() || lastColor != paint.getColor() || lastTextSize != paint.getTextSize() || lastTextHash != spannable.hashCode()) {
            layoutWidth = getWidth();
            lastColor = paint.getColor();
            lastTextSize = paint.getTextSize();
            lastTextHash = spannable.hashCode();
            layout = StaticLayout.Builder
                    .obtain(spannable, 0, text.length(), paint, getWidth())
                    .setLineSpacing(0, 1.2f)
                    .build();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Release is handled here, before the event reaches the gesture detector, which still
        // receives it.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            LogUtils.d("是否点击了呢", "2222", "手势抬起了_ACTION_UP", event.getX(), event.getY());
            isTouching = false;
            if (tapEnabled) {
                long duration = System.currentTimeMillis() - downTime;
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // Manhattan distance: moving 30 px right and 15 px down gives 45, which still
                // counts as a tap.
                float distance = Math.abs(dx) + Math.abs(dy);

                if (duration < tapTimeout && distance < 50f && finishListener != null) {
                    // 点击行为
                    if (autoRunnable != null) {
                        // Stops a pending resume so the tap callback is not followed by an
                        // automatic scroll.
                        DelayUtils.removeCallbacks(autoRunnable);
                    }
                    finishListener.onTap();
                } else {
                    settleScroll();
                }
            } else {
                // 惯性滑动检测
                settleScroll();
            }
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Follows AppSettings.isAutoScroll(), not the autoScroll field.
        if (AppSettings.isAutoScroll() && layout != null) {
            try {
                // Looks up the line at scrollY + ascent + descent. With an ascent of 30, a descent
                // of 10 and scrollY 100, it highlights through the end of the line at y 140.
                int newLine = layout.getLineForVertical(scrollY - (lineHeight > 0 ? -(lineAscent + lineDescent) : 0));
                LogUtils.d("测试数据", "0000", newLine, scrollY, (lineHeight > 0 ? -(lineAscent + lineDescent) : 0));
                int index = layout.getLineEnd(newLine);
                // Below -(ascent + descent), for example scrollY -50 with a sum of 40, nothing is
                // highlighted.
                if (scrollY >= (lineHeight > 0 ? -(lineAscent + lineDescent) : 0)) {
                    spannable = new SpanUtils().append(text.subSequence(0, index)).setForegroundColor(highlightColor).append(text.subSequence(index, text.length())).create();
                } else {
                    spannable = new SpanUtils().append(text).create();
                }
            } catch (Exception e) {
                // keep the previous highlight when the offset is out of range
            }

        }
        LogUtils.d("探索滚动模式", "computeScroll++++++", scrollY, scroller.getCurrY(), scroller.isFinished());
        if (scroller.computeScrollOffset()) {
            // Reverses the sign flip from onFling.
            scrollY = -scroller.getCurrY();
            invalidate();
        }
        // Runs every frame, so each idle frame pushes the delayed resume back again.
        settleScroll();
    }

    private void settleScroll() {
        // Scheduling a resume needs an idle fling and no finger down. Otherwise any scroll
        // animation is cancelled.
        if (scroller.isFinished() && !isTouching) {
            postFinishScroll();
        } else {
            cancelAnimation();
        }
    }

    private void scrollToOffset(int offset, boolean forced) {
        // Returns when there is no layout or text, or when the offset is -1.
        if (layout == null || TextUtils.isEmpty(text) || offset == -1) return;
        int target = layout.getLineForOffset(offset);
        Rect bounds = new Rect();
        layout.getLineBounds(target, bounds);
        int top = bounds.top;
        // Unforced calls only ever move forward through the text.
        if (top <= scrollY && !forced) return;
        cancelAnimation();
        if (!autoScroll) {
            // keep one line of context above the target line
            top -= target == 0 ? lineHeight : (lineHeight + lineDescent / 2);
        }
        if (animator == null) {
            // Created once and then reused through setIntValues until endAnimation drops it.
            AnimatorUtil.prepare(animator = ValueAnimator.ofInt(scrollY, top));
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(this::onAnimationUpdate);
            animator.addListener(this);
        } else {
            animator.setIntValues(scrollY, top);
        }
        if (autoScroll) {
            int deltaY = Math.abs(top - scrollY);
            // Duration is distance divided by speed in seconds. For example, 600 px at speed 50
            // takes 12000 ms.
            long duration = deltaY * 1000L / (speed * 100L / 100L);
            animator.setDuration(duration);
        } else {
            animator.setDuration(500);
        }
        animator.start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // ValueAnimator also calls this after end() and cancel(), so a snap or a cancel at the
        // last line can report a finish too.
        if (layout == null) return;
        if (autoScroll) {
            int totalLines = layout.getLineForOffset(text.length() - 1);
            Rect totalRect = new Rect();
            layout.getLineBounds(totalLines, totalRect);
            if (scrollY >= totalRect.top) {
                if (finishListener != null && AppSettings.isAutoScroll()) {
                    finishListener.onFinish();
                }
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    private void endAnimation() {
        if (animator != null && animator.isRunning()) {
            // end() first applies the final value through the update listener, and nulling the
            // animator makes the next scroll build a fresh one.
            animator.end();
            animator = null;
        }
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            // Leaves scrollY where the animation stopped and keeps the animator for reuse.
            animator.cancel();
        }
    }

    public void startAuto() {
        LogUtils.d("查看这个控件", "startAuto");
        // Unforced, so it continues forward from the current cursor toward the last character at
        // the set speed.
        scrollToOffset(text.length() - 1, false);
        autoRunning = true;
    }

    public void stop() {
        if (!autoScroll) return;
        LogUtils.d("查看这个控件", "stop");
        ThreadUtils.cancel(partialTasks);
        ThreadUtils.cancel(finalTasks);
        cancelAnimation();
        autoRunning = false;
    }

    public void restart() {
        // Resumes only when auto mode is on and was already running.
        if (!autoScroll || !autoRunning) return;
        LogUtils.d("查看这个控件", "restart");
        startAuto();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("查看这个控件", "onDetachedFromWindow");
        cancelAnimation();
        if (autoRunnable != null) {
            DelayUtils.removeCallbacks(autoRunnable);
        }
        ThreadUtils.cancel(partialTasks);
        ThreadUtils.cancel(finalTasks);
        // Registration happens in the constructor and again when a detached view is reattached.
        EventBus2.getDefault().unregister(this);
        detached = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detached) {
            detached = false;
            EventBus2.getDefault().register(this);
        }
    }

    public int getProgress() {
        LogUtils.d("查看这个控件", "getProgress");
        int length = text.length();
        int offset = autoScroll ? lastVisibleOffset : currentIndex;
        // Integer percentage of the text, for example offset 250 of 1000 gives 25. An offset of -1
        // truncates to 0.
        return (int) (offset * 100f / length);
    }

    /**
     * After touch settles, auto mode restarts if it was running, and manual mode scrolls back to
     * the highlighted index.
     */
    private Runnable autoRunnable = this::onAutoRunnableTick;

    private void onAutoRunnableTick() {
        if (autoScroll) {
            if (autoRunning) {
                startAuto();
            }
        } else {
            scrollToOffset(currentIndex, true);
        }
    }

    private void pauseAnimation() {
        if (animator != null && animator.isRunning()) {
            // Pausing keeps the animator and its position, so resume continues from the same
            // value.
            animator.pause();
        }
    }

    private void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    private void postFinishScroll() {
        LogUtils.d("查看这个控件", "finishTouchScroll");
        // Removing before posting restarts the 500 ms wait instead of stacking runs.
        DelayUtils.removeCallbacks(autoRunnable);
        DelayUtils.postDelayed(autoRunnable, 500);
    }

    /**
     * Handles an interim recognition result: the match runs on an IO thread, and an accepted match
     * only moves the highlight forward.
     */
    public class PartialResultTask extends ThreadUtils.Task<AsrIndexBean> {
        private String text;

        public PartialResultTask(String text) {
            this.text = text;
            partialTasks.add(this);
        }

        @Override
        public AsrIndexBean doInBackground() throws Throwable {
            return queryBestMatch(text);
        }

        @Override
        public void onFail(Throwable t) {
            partialTasks.remove(this);
        }

        @Override
        public void onSuccess(AsrIndexBean result) {
            LogUtils.d("这里应该是发送了啊", "3333", !state, result != null, result.getOriginIndex() > currentIndex);
            if (!state && result.getOriginIndex() > currentIndex) {
                currentIndex = result.getOriginIndex();
                // With 100 characters and a match at 97, this highlights through 99; at 98, it is
                // clipped to 99 as well.
                int index = currentIndex + Math.min(AsrTextView.this.text.length() - currentIndex - 1, maxStep);
                updateSpanAt(index);
                // Recolours even while the finger is down, but scrolls only when it is not.
                if (!isTouching) {
                    DelayUtils.removeCallbacks(autoRunnable);
                    scrollToOffset(index, false);
                }
            }
            partialTasks.remove(this);
        }

        @Override
        public void onCancel() {
            partialTasks.remove(this);
        }
    }

    /**
     * Handles a completed recognition result. An equal origin index is accepted too, and both
     * saved indices are replaced.
     */
    public class FinalResultTask extends ThreadUtils.Task<AsrIndexBean> {
        private String text;

        public FinalResultTask(String text) {
            this.text = text;
            finalTasks.add(this);
        }

        @Override
        public AsrIndexBean doInBackground() throws Throwable {
            return queryBestMatch(text);
        }

        @Override
        public void onFail(Throwable t) {
            finalTasks.remove(this);
        }

        @Override
        public void onSuccess(AsrIndexBean result) {
            LogUtils.d("这里应该是发送了啊", "4444", !state, result != null, result.getOriginIndex() >= originIndex);
            if (!state && result.getOriginIndex() >= originIndex) {
                originIndex = result.getOriginIndex();
                formatIndex = result.getFormatIndex();
                // A final result never moves the highlight back past a partial one.
                currentIndex = Math.max(currentIndex, originIndex);
                refreshSpan();
                if (!isTouching) {
                    // Forced, so in manual mode it can also scroll backward to the match.
                    scrollToOffset(currentIndex, true);
                }
            }
            finalTasks.remove(this);
        }

        @Override
        public void onCancel() {
            finalTasks.remove(this);
        }
    }

    private void updateSpanAt(int index) {
        if (TextUtils.isEmpty(text)) return;
        LogUtils.d("查看这个控件", "updateSpan index");
        // A negative index gives plain text, and any other index highlights characters 0 through
        // index inclusive, for example "he" in "hello" for index 1.
        if (index < 0) {
            spannable = new SpanUtils()
                    .append(text)
                    .create();
        } else {
            spannable = new SpanUtils()
                    .append(text.subSequence(0, index + 1))
                    .setForegroundColor(highlightColor)
                    .append(text.subSequence(index + 1, text.length()))
                    .create();
            // With AppSettings auto scroll off, highlighting the last character counts as
            // finishing.
            if (finishListener != null && !AppSettings.isAutoScroll()) {
                if (index + 1 >= text.length()) {
                    finishListener.onFinish();
                }
            }
        }
        LogUtils.d("当前带进来的数据", "3333");
        invalidate();
    }

    public void setState(boolean state) {
        LogUtils.d("查看这个控件", "setState");
        this.state = state;
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public void setLineHeightListener(PromptPanel.LineHeightListener lineHeightListener) {
        this.lineHeightListener = lineHeightListener;
    }

    public void setAutoScroll(boolean autoScroll) {
        LogUtils.d("查看这个控件", "setAutoScroll");
        reset();
        // reset runs while the old mode is still set, so its stop call checks the previous mode.
        this.autoScroll = autoScroll;
    }

    public void enableTap() { //开启点击
        tapEnabled = true;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setmFloatUniforFinishListener(ScrollFinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * A running auto scroll restarts from its current position, so the new duration applies right
     * away.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
        if (autoScroll && autoRunning) {
            LogUtils.d("查看这个控件", "setSpeed");
            startAuto();
        }
    }

    @Override
    public void handleMessage(@NonNull EventBus2.MessageEvent event) {
        switch (event.getCode()) {
            // Codes 10000 and 10001 carry recognition text and are used only in manual mode. Code
            // 20000 stops metric updates from resetting and starts auto mode. Any other code is
            // ignored.
            case 10000:
                LogUtils.d("这里应该是发送了啊", "1111", !autoScroll, (String) event.getData());
                if (!autoScroll) parseFinalResult((String) event.getData());
                break;
            case 10001:
                if (!autoScroll) {
                    LogUtils.d("这里应该是发送了啊", "2222", !autoScroll, (String) event.getData());
                    parsePartialResult((String) event.getData());
                }
                break;
            case 20000:
                pendingReset = false;
                if (autoScroll) startAuto();
                break;
        }
    }

    private void parseFinalResult(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                LogUtils.d("查看这个控件", "parseFinalResult");
                LogUtils.i("parseFinalResult---" + data);
                // The task adds itself to finalTasks before it runs, so reset, stop and detach can
                // cancel it.
                FinalResultTask task = new FinalResultTask(data);
                ThreadUtils.executeByIo(task);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parsePartialResult(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                LogUtils.d("查看这个控件", "parsePartialResult");
                LogUtils.i("parsePartialResult---" + data);
                PartialResultTask task = new PartialResultTask(data);
                ThreadUtils.executeByIo(task);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the IO thread and searches from just past the last accepted final match. When
     * nothing matches, it falls back to a bean built from the last accepted final indices.
     */
    private AsrIndexBean queryBestMatch(String text) {
        LogUtils.d("查看这个控件", "getBestMatchIndex");
        AsrIndexBean result = PinyinMatcher.getInstance().findMatchIndex(this.text.toString(), text, formatIndex + 1);
        if (result != null && result.getOriginIndex() != -1) return result;
        return new AsrIndexBean(formatIndex, originIndex);
    }
}
