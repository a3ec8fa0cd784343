/*
 * A teleprompter-style view that draws a text, dims the part already read and scrolls it upward.
 * It has two modes. In auto-scroll mode a linear ValueAnimator moves scrollOffset toward the last
 * line at `speed` pixels per second. In speech mode, recognition events are parsed and background
 * tasks pinyin-match each result against the text; the match index then drives the dimming and the
 * scrolling. Touch gestures move scrollOffset by hand, and a release schedules a delayed restart.
 * When an animation ends at the end of the text, reset() clears every index and stops the active
 * mode.
 */
package com.elvivan.galvafen.view;

import app.util.DelayUtils;
import app.agreement.PinyinMatcher;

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

import androidx.annotation.Nullable;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.galvafen.bean.AsrIndexBean;
import com.elvivan.tici.bean.AsrResultBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonUtils;

import me.charity.core.R;

import org.json.JSONObject;

import view.condition.AnimatorUtil;

public class FloatAsrTextView extends View implements EventListener, Animator.AnimatorListener {

    public TextPaint textPaint; // 文字画笔
    public StaticLayout textLayout;

    public Scroller scroller;
    public CharSequence text = ""; // 要展示的文字
    public SpannableStringBuilder displayText = new SpannableStringBuilder(""); // 变化后的文字
    /**
     * Negative, so at rest the text starts 60dp below the top edge; this is also the lowest value
     * a drag or fling can reach.
     */
    public final int initialOffset = -getResources().getDimensionPixelOffset(R.dimen.dp_60); // 初始滚动位置
    public final long scrollDuration = 500;
    /**
     * Multiplied by five, this gives the 500 ms wait before scrolling restarts after a touch ends.
     */
    public final long pauseDelay = 100;
    /**
     * A partial result dims up to this many characters past the matched one, clamped at the end of
     * the text.
     */
    public final int lookAheadCount = 2; // 向前逐字数量

    /**
     * Pixels the text is shifted up; onDraw translates the canvas by its negation.
     */
    public int scrollOffset = initialOffset; // 当前滚动位置
    public ValueAnimator scrollAnimator;


    // 单次语音识别结果（指原始文字，未进行拼音处理）
    public int currentIndex = -1;
    /**
     * Position in the matcher's formatted text for the last final result; the next search starts
     * just after it.
     */
    public int currentFormatIndex = -1;

    // 目标文字索引
    public int targetIndex = -1;
    /**
     * End offset of the line just above the view's top edge, recorded in onDraw; auto mode
     * re-anchors on it after a resize.
     */
    public int lineEndIndex = -1;


    /**
     * Auto-scroll rate in pixels per second, used by scrollToLine.
     */
    public int speed = 50;
    public boolean mirror = false; //镜像
    public boolean autoScroll = true; //自动滚动模式
    public boolean isAutoRunning = false;

    /**
     * Colour of the already-read part, derived in setTextColor.
     */
    public int dimColor = Color.GRAY;




    public EventManager eventManager;

    public GestureDetector gestureDetector;


    public boolean isDragging = false;
    public Runnable autoStartRunnable;
    /**
     * Pending match tasks; each task adds itself here and removes itself on success, failure or
     * cancel, so reset and detach can cancel whatever is still queued.
     */
    public List<ThreadUtils.Task> partialTasks = new ArrayList<>();
    public List<ThreadUtils.Task> finalTasks = new ArrayList<>();

    /**
     * While true, match results are dropped; reset sets it and setState replaces it.
     */
    public boolean isPaused = false;
    private boolean detached = false;

    public FloatAsrTextView(Context context) {
        this(context, null);

    }

    public FloatAsrTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatAsrTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimension(R.dimen.sp_17));
        textPaint.setColor(Color.BLACK);

        // Recognition events arrive through onEvent once this listener is registered.
        eventManager = EventManagerFactory.create(context, "asr");
        eventManager.registerListener(this);

        gestureDetector = new GestureDetector(getContext(), gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(getContext());

        // Kept in a field so the same instance can be removed before it is posted again.
        autoStartRunnable = () -> autoStartScroll();
    }

    /**
     * onStop fires when a touch ends without a drag while not paused; onReset fires from reset().
     */
    public interface AsrCallback{

        void onStop();

        void onReset();
    }

    public AsrCallback asrCallback;

    public void setAsrCallBack(AsrCallback callback){

        this.asrCallback = callback;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops recognition before the listener goes, so no event reaches a detached view.
        eventManager.send("asr.cancel", "{}", null, 0, 0);
        eventManager.unregisterListener(this);

        cancelAnimator();
        if (autoStartRunnable != null) DelayUtils.removeCallbacks(autoStartRunnable);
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

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror){

        this.mirror = mirror;
    }

    /**
     * Restarting a running auto-scroll rebuilds the animator, so its duration uses the new speed.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
        if (autoScroll && isAutoRunning){
            startAsr();
        }
    }

    public void setState(boolean state){
        isPaused = state;
    }

    /**
     * Empty text is ignored and leaves the old text in place; the matcher gets the new source so
     * later searches run against it.
     */
    public void setText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            // A shorter text keeps the highlight inside its bounds.
            targetIndex = Math.min(targetIndex, text.length() - 1);
            refreshDisplay();
            PinyinMatcher.getInstance().setSourceText(this.text.toString());
        }
    }

    public void setTextColor(String color){

        textPaint.setColor(Color.parseColor(color));
        // Swaps a leading "#FF" alpha for "#80", so "#FF000000" becomes the half-transparent
        // "#80000000"; a string without "#FF" keeps the same colour.
        dimColor = Color.parseColor(color.replace("#FF","#80"));
        refreshDisplay();
    }

    /**
     * Cancels any scroll, rebuilds the layout, then starts a forced animator and ends it at once,
     * so the view snaps to the anchor line without animating. A running auto-scroll then restarts
     * from there.
     */
    public void setTextSize(float size){

        LogUtils.d("看看什么情况呗", "0000", size);
        if (size != textPaint.getTextSize()){

            cancelAnimator();
            textPaint.setTextSize(size);
            // Rebuilt here because scrollToLine reads textLayout before the next onDraw would
            // replace it.
            if (textLayout != null) textLayout = buildLayout();
            invalidate();
            scrollToLine(autoScroll ? lineEndIndex:targetIndex, true);
            endAnimator();
            if (autoScroll && isAutoRunning){
                startAsr();
            }
        }
    }


    public final void refreshDisplay() {
        updateDisplay(targetIndex);
    }

    /**
     * Uses the same width and 1.2 line spacing as onDraw, so line positions match what is drawn.
     */
    private StaticLayout buildLayout() {
        return StaticLayout.Builder.obtain(displayText, 0, text.length(), textPaint, getWidth())
                .setLineSpacing(0, 1.2f)
                .build();
    }

    /**
     * reset runs before the flag changes, so its stopAsr call stops the mode that was active.
     */
    public void setAutoScroll(boolean autoScroll) {
        reset();
        this.autoScroll = autoScroll;
    }

    public final void cancelAnimator() {
        if (scrollAnimator != null && scrollAnimator.isRunning()){
            scrollAnimator.cancel();
        }
    }

    public final void endAnimator(){

        if (scrollAnimator != null && scrollAnimator.isRunning()){
            scrollAnimator.end();
        }
    }

    public final void pauseAnimator(){

        if (scrollAnimator != null && scrollAnimator.isRunning()){
            scrollAnimator.pause();
        }
    }

    public final void resumeAnimator() {
        if (scrollAnimator != null && scrollAnimator.isPaused()) {
            scrollAnimator.resume();
        }
    }

    /**
     * Characters 0 through highlightIndex get dimColor and the rest use the paint colour. For
     * example, with "abcdef" and index 2, "abc" is dimmed. The index must be below the text
     * length, and a negative one dims nothing.
     */
    public final void updateDisplay(int highlightIndex) {
        if (TextUtils.isEmpty(text)) return;

        if (highlightIndex < 0) {
            displayText = new SpanUtils()
                    .append(text)
                    .create();
        } else {

            displayText = new SpanUtils()
                    .append(text.subSequence(0, highlightIndex + 1))
                    .setForegroundColor(dimColor)
                    .append(text.subSequence(highlightIndex + 1, text.length()))
                    .create();
        }
        invalidate();
    }

    /**
     * Top of the last line, which is the farthest a drag or fling may scroll.
     */
    public int lastLineTop;

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (mirror) {
            canvas.translate(getWidth(), -scrollOffset);
            canvas.scale(-1f, 1f);
        } else {
            canvas.translate(0, -scrollOffset);
        }

        // Rebuilt on every draw so it reflects the current displayText and width.
        textLayout = StaticLayout.Builder.obtain(displayText, 0, text.length(), textPaint, getWidth())
                .setLineSpacing(0, 1.2f)
                .build();
        textLayout.draw(canvas);
        canvas.restore();

        // The line at the top edge minus one, so the anchor is the last line that is fully
        // scrolled past; this is only recorded once the text has moved above the top.
        if (scrollOffset > 0) {
            int lastLineIndex = Math.max(0, textLayout.getLineForVertical(scrollOffset) - 1);
            lineEndIndex = textLayout.getLineEnd(lastLineIndex);
        }

        int lastLine = textLayout.getLineForOffset(text.length() - 1);
        Rect rect = new Rect();
        textLayout.getLineBounds(lastLine, rect);
        lastLineTop = rect.top;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // On a size change any running scroll is stopped and the position is re-anchored like
        // after a text size change.
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {

            cancelAnimator();
            if (textLayout != null) textLayout = buildLayout();
            scrollToLine(autoScroll ? lineEndIndex:targetIndex, true);
            endAnimator();
            if (autoScroll && isAutoRunning){
                startAsr();
            }
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {

        // Only this event name is handled; the result_type inside it separates partial from final
        // results, and a nonzero error is dropped.
        if (name.equals("asr.partial") && !TextUtils.isEmpty(params)) {

            try {

                AsrResultBean asrResultBean = JsonUtils.fromJson(params, AsrResultBean.class);

                if (asrResultBean == null) return;
                if (asrResultBean.getError() != 0) {

                    return;
                }

                if (asrResultBean.getResult_type().contains("partial_result")) {

                    onPartialResult(asrResultBean.getBest_result());
                } else if (asrResultBean.getResult_type().contains("final_result")) {

                    onFinalResult(asrResultBean.getBest_result());
                }
            } catch (Exception exception) {

                exception.printStackTrace();
            }
        }
    }

    /**
     * Matches one partial result off the main thread; the constructor registers the task so it can
     * be cancelled.
     */
    public class PartialIndexTask extends ThreadUtils.Task<AsrIndexBean> {

        public String query;

        public PartialIndexTask(String query) {

            this.query = query;

            partialTasks.add(this);
        }

        @Override
        public AsrIndexBean doInBackground() throws Throwable {

            return findIndex(query);
        }

        @Override
        public void onFail(Throwable e) {

            partialTasks.remove(this);

        }

        @Override
        public void onCancel() {

            partialTasks.remove(this);
        }

        @Override
        public void onSuccess(AsrIndexBean index) {

            // Moves only forward. For example, with targetIndex 10, a match at 14 and a text of
            // length 16, the bonus is min(1, 2) = 1, so the text is dimmed through index 15.
            if (!isPaused && index != null && index.getOriginIndex() > targetIndex) {

                targetIndex = index.getOriginIndex();
                int bonusOffset = Math.min(text.length() - targetIndex - 1, lookAheadCount);
                int displayIndex = targetIndex + bonusOffset;

                updateDisplay(displayIndex);

                // While a finger is down nothing scrolls; otherwise the pending restart is dropped
                // and an unforced scroll follows the speech, moving only downward.
                if (!isTouching) {
                    DelayUtils.removeCallbacks(autoStartRunnable);
                    scrollToLine(displayIndex, false);
                }
            }

            partialTasks.remove(this);
        }
    }

    /**
     * Matches one final result, which commits the recognised position used as the start of later
     * searches.
     */
    public class FinalIndexTask extends ThreadUtils.Task<AsrIndexBean> {

        public String query;

        public FinalIndexTask(String query) {

            this.query = query;

            finalTasks.add(this);
        }

        @Override
        public AsrIndexBean doInBackground() throws Throwable {

            return findIndex(query);
        }

        @Override
        public void onFail(Throwable e) {

            finalTasks.remove(this);
        }

        @Override
        public void onCancel() {

            finalTasks.remove(this);
        }

        @Override
        public void onSuccess(AsrIndexBean index) {

            // Uses >= so a fallback result, which repeats the current position, still refreshes
            // and re-scrolls. A final result commits currentIndex and moves targetIndex up to it.
            if (!isPaused && index != null && index.getOriginIndex() >= currentIndex) {

                currentIndex = index.getOriginIndex();
                currentFormatIndex = index.getFormatIndex();
                // The max keeps a partial result that went further from being undone.
                targetIndex = Math.max(targetIndex, currentIndex);

                refreshDisplay();

                if (!isTouching){

                    // Forced, so the view re-anchors on the matched line.
                    scrollToLine(targetIndex, true);
                }
            }

            finalTasks.remove(this);
        }
    }

    public final void onFinalResult(String query) {

        try {

            ThreadUtils.executeByIo(new FinalIndexTask(query));

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public final void onPartialResult(String query) {

        try {

            ThreadUtils.executeByIo(new PartialIndexTask(query));

        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Searches from just after the last committed position, so matching never goes back. With no
     * match, it returns the committed position, which a partial task then ignores whenever
     * targetIndex is already at least currentIndex.
     */
    public final AsrIndexBean findIndex(String query) {

        AsrIndexBean index = PinyinMatcher.getInstance().findMatchIndex(text.toString(), query, currentFormatIndex + 1);

        if (index == null || index.getOriginIndex() == -1) {

            index = new AsrIndexBean(currentFormatIndex, currentIndex);
        }

        return index;
    }

    public boolean isTouching;

    /**
     * A release ends the touch unless a fling is running; in that case computeScroll ends it when
     * the fling stops. A tap that never dragged, while not paused, stops scrolling and reports
     * onStop.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        boolean handled = gestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !isFlinging) {
            isTouching = false;
            scheduleAutoStart();
            LogUtils.d("看下这个暂停状态", "0000", isPaused);
            if (asrCallback != null && !isDragging && !isPaused){
                cancelAnimator();
                isAutoRunning = false;
                asrCallback.onStop();
            }
        }
        return handled;
    }

    /**
     * Removes before posting, so repeated releases leave only one pending restart.
     */
    public final void scheduleAutoStart() {

        DelayUtils.removeCallbacks(autoStartRunnable);
        DelayUtils.postDelayed(autoStartRunnable, pauseDelay * 5);
    }

    /**
     * Auto mode resumes only if it was running before the touch; speech mode snaps back to the
     * dimmed position.
     */
    private void autoStartScroll() {

        if (autoScroll) {

            if (isAutoRunning) startAsr();
        } else {

            scrollToLine(targetIndex, true);
        }
    }

    public boolean isFlinging;
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Stops the animator and any fling, so the finger takes over the offset at once.
            cancelAnimator();
            isDragging = false;
            scroller.forceFinished(true);
            isTouching = true;
            invalidate();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is positive when the finger moves up, which raises the offset. The result
            // is clamped between initialOffset and lastLineTop. A drag that stays inside the
            // starting gap, where the offset is at most 0, still counts as a tap.
            scrollOffset = (int) (scrollOffset + distanceY);
            scrollOffset = Math.min(scrollOffset, lastLineTop);
            scrollOffset = Math.max(scrollOffset, initialOffset);
            if (scrollOffset > 0){
                isDragging = true;

            }
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Scroller works on the negated offset; the bounds -lastLineTop and -initialOffset
            // mirror the drag clamps.
            scroller.fling(0, -scrollOffset, 0, (int) velocityY,
                    0, 0,
                    -lastLineTop,
                    -initialOffset);
            isFlinging = true;
            // computeScroll runs the fling and ends the touch only once a redraw is asked for.
            invalidate();
            return true;
        }
    };

    /**
     * Speech mode starts recognition with volume callbacks off and a zero endpoint timeout. Auto
     * mode runs an unforced scroll toward the last character at the current speed.
     */
    public boolean startAsr() {

        if (!autoScroll) {

            Map<String, Object> map = new LinkedHashMap<>();
            map.put("accept-audio-volume", false);
            map.put("vad.endpoint-timeout", 0);

            String params = new JSONObject(map).toString();

            eventManager.send("asr.start", params, null, 0, 0);
        } else {

            scrollToLine(text.length() - 1, false);
            isAutoRunning = true;
        }

        return true;
    }

    /**
     * Speech mode asks the recognizer to stop, while auto mode cancels the animator where it is.
     */
    public boolean stopAsr() {

        if (!autoScroll) {

            eventManager.send("asr.stop", null, null, 0, 0);
        } else {

            cancelAnimator();
            isAutoRunning = false;
        }

        return true;
    }

    /**
     * Pauses first so that results already in flight are dropped, then cancels the tasks, clears
     * every index and returns to the starting offset. The text is redrawn undimmed, the callback
     * is told, and the active mode is stopped.
     */
    public void reset() {

        isPaused = true;

        ThreadUtils.cancel(partialTasks);
        ThreadUtils.cancel(finalTasks);

        cancelAnimator();

        lineEndIndex = -1;
        targetIndex = -1;
        currentIndex = -1;
        currentFormatIndex = -1;
        scrollOffset = initialOffset;

        refreshDisplay();

        if (null != asrCallback) {

            asrCallback.onReset();
        }



        stopAsr();
    }

    /**
     * Applies each fling step by negating the scroller's position; when the fling finishes, the
     * touch ends and a restart is scheduled.
     */
    @Override
    public void computeScroll() {

        if (scroller.computeScrollOffset()) {
            scrollOffset = -scroller.getCurrY();
            invalidate();
        }

        if (isFlinging && scroller.isFinished()) {
            isFlinging = false;
            isTouching = false;
            scheduleAutoStart();
        }
    }

    /**
     * Scrolls to the top of the line that holds targetChar. Without force it moves only downward,
     * so a target at or above the current offset is skipped. A target of -1, an empty text or a
     * missing layout does nothing.
     */
    public final void scrollToLine(int targetChar, boolean force) {
        if (textLayout == null || TextUtils.isEmpty(text) || targetChar == -1) return;

        int line = textLayout.getLineForOffset(targetChar);
        Rect rect = new Rect();
        textLayout.getLineBounds(line, rect);
        int targetY = rect.top;

        if (targetY <= scrollOffset && !force){

            return;
        }

        cancelAnimator();
        scrollAnimator = ValueAnimator.ofFloat(scrollOffset, targetY);
        if (autoScroll){
            // Speed is pixels per second: 480 px at speed 50 gives 9600 ms.
            long timeUse = (long) (Math.abs(targetY - scrollOffset) * 1000.0 / speed);
            scrollAnimator.setDuration(timeUse);
        }else {
            // Speech mode uses a fixed 500 ms whatever the distance.
            scrollAnimator.setDuration(scrollDuration);
        }
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.removeAllUpdateListeners();
        scrollAnimator.addUpdateListener(FloatAsrTextView.this::applyAnimatedOffset);
        scrollAnimator.removeAllListeners();

        scrollAnimator.addListener(FloatAsrTextView.this);
        AnimatorUtil.prepare(scrollAnimator);
        scrollAnimator.start();
    }


    /**
     * Animator values are floats and are truncated to whole pixels.
     */
    private void applyAnimatedOffset(ValueAnimator animation) {

        scrollOffset = (int) ((float) animation.getAnimatedValue());
        invalidate();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // Auto mode resets once the offset reaches the last line's top; speech mode resets once
        // the committed index reaches the last character.
        if (textLayout == null){

            return;
        }
        if (autoScroll) {

            int lastLine = textLayout.getLineForOffset(text.length() - 1);
            Rect rect = new Rect();
            textLayout.getLineBounds(lastLine, rect);
            if (scrollOffset >= rect.top) {

                reset();
            }
        }else {
            if (currentIndex >= text.length() - 1){
                reset();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
