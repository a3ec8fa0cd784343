/*
 * Draws a long script as a vertically scrolling StaticLayout and moves it in one of two modes.
 * With autoScroll it animates steadily toward the last line at speed pixels per second; otherwise
 * it follows speech recognition by tinting the text already spoken and scrolling to it.
 * Recognition strings arrive as UiMessageUtils messages in handleMessage and are matched against
 * the text on an IO thread by PartialResultTask and FinalResultTask through AsrIndexManager. Their
 * onSuccess callbacks move highlightIndex, originIndex and formatIndex forward, rebuild the spans
 * and call scrollToLine. Drags, flings and the ValueAnimator all write scrollOffset, which onDraw
 * turns into a canvas translation, and when a touch ends a delayed runnable resumes the current
 * mode's scrolling.
 */
package com.elvivan.tici.view;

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
import com.elvivan.tici.R;
import com.elvivan.tici.bean.AsrIndexBean;

import app.common.base.util.AsrIndexManager;
import app.util.DelayUtils;
import com.blankj.utilcode.util.UiMessageUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AsrTextView extends View implements UiMessageUtils.UiMessageCallback {

    private CharSequence text = "";

    private StaticLayout layout;
    private TextPaint paint = new TextPaint();
    private SpannableStringBuilder spannedText = new SpannableStringBuilder("");

    /**
     * Negative offset of 60dp, so at rest the first line is drawn that far below the top, because
     * onDraw translates the canvas by -scrollOffset; it is also the lowest value drags and flings
     * allow.
     */
    private final int startOffset = -getResources().getDimensionPixelOffset(R.dimen.dp60);
    /**
     * Pixels of the layout scrolled above the view's top edge; drags keep it between startOffset
     * and lastLineTop, and reset puts it back to startOffset.
     */
    private int scrollOffset = startOffset;

    /**
     * Character offsets into text, with -1 meaning none. originIndex and formatIndex come from the
     * latest accepted final result, and the next search starts at formatIndex + 1. highlightIndex
     * is the last matched character and only grows until reset or setText.
     */
    private int originIndex = -1;
    private int formatIndex = -1;
    private int highlightIndex = -1;
    /**
     * End offset of the line just above the topmost visible line, refreshed in onDraw; getProgress
     * and re-layout use it in autoScroll mode.
     */
    private int lineEndIndex = -1;
    /**
     * Top pixel of the last text line, recomputed on every draw; it is the largest scrollOffset a
     * drag or fling can reach, letting the last line rise to the top edge.
     */
    private int lastLineTop;
    //自动滚动速度，每秒滚动的像素
    private int speed = 50;
    //是否在镜像状态
    private boolean mirror = false;
    //是否自动向上滚动方式显示,或者滚动到识别文字的位置
    private boolean autoScroll = true;
    //正在自动滚动中
    private boolean autoScrolling = false;
    //识别文字高亮颜色，带透明度
    private int highlightColor = Color.GRAY;
    //识别是否停止或暂停，true时忽略正在进行的搜索结果
    private boolean stopped = false, flinging;
    //后台搜索任务
    private List<ThreadUtils.Task> partialTasks = new ArrayList<>(), finalTasks = new ArrayList<>();

    /**
     * True from a finger down until the finger lifts, or until a fling it started stops; while
     * set, recognition results still update the highlight but do not scroll.
     */
    private boolean touching;
    /**
     * Set when the view leaves the window, so onAttachedToWindow knows the message listener was
     * removed and must be registered again.
     */
    private boolean detached = false;
    private Scroller scroller;
    private GestureDetector gestureDetector;
    private ValueAnimator animator;
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Stops the scroll animation and any fling so the finger takes over from the current
            // offset; returning true lets onTouchEvent claim the down event and receive the rest
            // of the gesture.
            cancelAnimation();
            scroller.forceFinished(true);
            touching = true;
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Scroller works on -scrollOffset, so the bounds are negated too: y runs from
            // -lastLineTop to -startOffset, and computeScroll negates the current y back. An
            // upward fling has negative velocityY, which lowers y and so raises scrollOffset
            // toward lastLineTop.
            scroller.fling(0, -scrollOffset, 0, ((int) velocityY), 0, 0, -lastLineTop, -startOffset);
            flinging = true;
            invalidate();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous y minus the current y, so dragging the finger up by 20px
            // adds 20 and moves the text up; the result is then clamped to
            // startOffset..lastLineTop.
            scrollOffset += distanceY;
            scrollOffset = Math.min(scrollOffset, lastLineTop);
            scrollOffset = Math.max(scrollOffset, startOffset);
            invalidate();
            return true;
        }
    };
    /**
     * Runs 500ms after a touch ends. In autoScroll mode it restarts the scroll only if one was in
     * progress; otherwise it forcibly returns to the highlighted line, even when that line is
     * above the current position.
     */
    private Runnable scrollRunnable = () -> {
        if (autoScroll) {
            if (autoScrolling) {
                startAutoScroll();
            }
        } else {
            scrollToLine(highlightIndex, true);
        }
    };

    public AsrTextView(Context context) {
        this(context, null);
    }

    public AsrTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AsrTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimension(R.dimen.sp17));
        paint.setColor(Color.BLACK);
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(getContext());

        UiMessageUtils.getInstance().addListener(this);
    }

    /**
     * Cancelling first keeps a single pending runnable, so a new gesture restarts the 500ms wait
     * instead of queuing a second run.
     */
    private void scheduleAutoScroll() {
        DelayUtils.cancel(scrollRunnable);
        DelayUtils.postDelayed(scrollRunnable, 500);
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    /**
     * 提交最终识别结果
     */
    private void submitFinalResult(String finalResult) {
        // Empty strings are dropped; the task adds itself to finalTasks in its constructor, so
        // reset and detach can cancel it.
        try {
            if (TextUtils.isEmpty(finalResult)) {
                return;
            }
            LogUtils.i("parseFinalResult---" + finalResult);
            //线程池搜索结果，防阻塞
            ThreadUtils.executeByIo(new FinalResultTask(finalResult));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交临时识别结果
     */
    private void submitPartialResult(String partialResult) {
        // Same path as submitFinalResult, but the task lands in partialTasks and its result can
        // only move the highlight forward.
        try {
            if (TextUtils.isEmpty(partialResult)) {
                return;
            }
            LogUtils.i("parsePartialResult---" + partialResult);
            //线程池搜索结果，防阻塞
            ThreadUtils.executeByIo(new PartialResultTask(partialResult));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        // Setting stopped makes any task that still completes ignore its result, and results stay
        // ignored until setState(false) is called.
        stopped = true;
        ThreadUtils.cancel(partialTasks);
        ThreadUtils.cancel(finalTasks);
        cancelAnimation();
        lineEndIndex = highlightIndex = originIndex = formatIndex = -1;
        scrollOffset = startOffset;
        // With highlightIndex now -1, this redraws the whole text uncoloured.
        refreshHighlight();
        stopAutoScroll();
    }

    private void refreshHighlight() {
        applyHighlight(highlightIndex);
    }

    /**
     * 强制执行动画
     */
    private void forceAnimatorDurationScale() {
        // Writes 1 into ValueAnimator's static sDurationScale through reflection, so the computed
        // duration is used as is even when the system animator duration scale is changed or set to
        // zero; any failure is only printed.
        try {
            Field scaleFiled = ValueAnimator.class.getDeclaredField("sDurationScale");
            scaleFiled.setAccessible(true);
            scaleFiled.setFloat(null, 1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AsrIndexBean queryIndexBean(String query) {
        // The search starts just after formatIndex, so after a final match later speech is looked
        // up in the text past it; at first formatIndex is -1 and the search starts at 0.
        AsrIndexBean indexBean = AsrIndexManager.getInstance().queryIndex(text.toString(), query, formatIndex + 1);
        if (indexBean == null || indexBean.getOriginIndex() == -1) {
            //没有匹配到，保持当前位置
            indexBean = new AsrIndexBean(formatIndex, originIndex);
        }
        // With no match, the bean holds the current formatIndex and originIndex. A partial result
        // is then ignored, since its origin index is not above highlightIndex, and a final result
        // only re-applies the current highlight and scroll.
        return indexBean;
    }

    /**
     * 滚动到底部
     */
    public void startAutoScroll() {
        // Targets the line holding the last character without forcing, so if the text is already
        // at or past that line no animation starts, yet autoScrolling still becomes true.
        scrollToLine(text.length() - 1, false);
        autoScrolling = true;
    }

    /**
     * Does nothing in follow mode; cancelling leaves the text where the animation stopped.
     */
    public void stopAutoScroll() {
        if (autoScroll) {
            cancelAnimation();
            autoScrolling = false;
        }
    }

    /**
     * Restarts the scroll only while autoScrolling is still true, for example after a touch
     * cancelled the animation; after stopAutoScroll it does nothing.
     */
    public void resumeAutoScroll() {
        if (autoScroll && autoScrolling) {
            startAutoScroll();
        }
    }

    /**
     * 滚动到指定位置
     *
     * @param force    是否强制滚动，不检查覆盖
     */
    private void scrollToLine(int location, boolean force) {
        try {
            if (layout == null || TextUtils.isEmpty(text) || location == -1) {
                return;
            }

            // location is a character offset; the layout maps it to its line, and that line's top
            // pixel becomes the scroll target.
            int line = layout.getLineForOffset(location);
            Rect lineBounds = new Rect();
            layout.getLineBounds(line, lineBounds);
            //非强制时，新位置不低于当前位置则不滚动
            if (lineBounds.top <= scrollOffset && !force) {
                return;
            }

            // Only one animator exists at a time; cancelling the old one leaves scrollOffset where
            // it was, and that becomes the new start value.
            cancelAnimation();
            animator = ValueAnimator.ofFloat(scrollOffset, lineBounds.top);
            if (autoScroll) {
                //按速度计算动画时间
                long duration = (long) (Math.abs(lineBounds.top - scrollOffset) * 1000.0 / speed);
                animator.setDuration(duration);
            } else {
                // In follow mode every jump takes a fixed 500ms, whatever the distance.
                animator.setDuration(500);
            }
            animator.setInterpolator(new LinearInterpolator());
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(animation -> {
                // The animated value is a boxed Float, unboxed before truncating to int.
                scrollOffset = (int) (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.removeAllListeners();
            // Called just before start, so the duration set above is not stretched or skipped by
            // the system scale.
            forceAnimatorDurationScale();
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 终止进度动画
     */
    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            // cancel leaves scrollOffset at the last animated value, unlike end in
            // finishAnimation, which jumps to the target.
            animator.cancel();
        }
    }

    /**
     * 缩短运行时间，结束当前动画，一般用于数据字体大小改变后，重新计算布局
     */
    private void finishAnimation() {
        if (animator != null && animator.isRunning()) {
            // end runs a last update with the final value, so scrollOffset lands on the target
            // line at once; callers pair it with a forced scrollToLine to reposition without
            // animating.
            animator.end();
        }
    }


    /**
     * Characters 0 through location inclusive get highlightColor, and the rest keep the paint
     * colour; a negative location gives an uncoloured copy. For location 4, the first five
     * characters are tinted. The new spans reach the screen when onDraw rebuilds the layout.
     */
    private void applyHighlight(int location) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (location < 0) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(text);
            spannedText = spanUtils.create();
        } else {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(text.subSequence(0, location + 1));
            spanUtils.setForegroundColor(highlightColor);
            spanUtils.append(text.subSequence(location + 1, text.length()));
            spannedText = spanUtils.create();
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Called during drawing; while a fling runs, it copies the Scroller position back,
        // negated, and asks for another frame.
        if (scroller.computeScrollOffset()) {
            scrollOffset = -scroller.getCurrY();
            invalidate();
        }
        // A fling counts as the end of the touch only when the Scroller finishes, which is why
        // onTouchEvent skips the release while flinging.
        if (flinging && scroller.isFinished()) {
            flinging = false;
            touching = false;
            scheduleAutoScroll();
        }
    }

    public int getProgress() {
        // Percent of the text passed: the line end above the view top in autoScroll mode, the
        // highlight otherwise. With 1000 characters and index 250 it returns 25; an index of -1
        // gives -0.1, truncated to 0.
        return (int) ((autoScroll ? lineEndIndex : highlightIndex) * 100f / text.length());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the animation, the pending resume runnable and both task lists, and removes the
        // message listener, so nothing updates the view while it is off screen.
        super.onDetachedFromWindow();
        cancelAnimation();
        if (scrollRunnable != null) {
            DelayUtils.cancel(scrollRunnable);
        }
        ThreadUtils.cancel(partialTasks);
        ThreadUtils.cancel(finalTasks);
        UiMessageUtils.getInstance().removeListener(this);
        detached = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added in the constructor and again when a detached view is reattached.
        if (detached) {
            detached = false;
            UiMessageUtils.getInstance().addListener(this);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Translating by the width and then scaling x by -1 mirrors the text horizontally inside
        // the view's bounds; the vertical translation is the same in both branches.
        if (mirror) {
            canvas.translate(getWidth(), -scrollOffset);
            canvas.scale(-1, 1);
        } else {
            canvas.translate(0, -scrollOffset);
        }
        // The layout is rebuilt on every frame, so new spans, paint size or width take effect on
        // the next draw.
        buildLayout();
        layout.draw(canvas);
        canvas.restore();

        //获取顶部可见行上一行的结束位置
        if (scrollOffset > 0) {
            int visibleStartOffset = Math.max(0, layout.getLineForVertical(scrollOffset) - 1);
            lineEndIndex = layout.getLineEnd(visibleStartOffset);
        }
        // The top of the last line bounds drags and flings, and refreshing it here picks up
        // changes in text, size or width.
        int lastLine = layout.getLineForOffset(text.length() - 1);
        Rect lineBounds = new Rect();
        layout.getLineBounds(lastLine, lineBounds);
        lastLineTop = lineBounds.top;
    }

    private void buildLayout() {
        // Width is the view's current width; the API 23 Builder path uses a 1.2 line spacing
        // multiplier and the older constructor 1.5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layout = StaticLayout.Builder.obtain(spannedText, 0, text.length(), paint, getWidth())
                    .setLineSpacing(0, 1.2f).build();
        } else {
            layout = new StaticLayout(spannedText, paint, getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.5f, 0f, false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only when the size changed. The forced scroll to the remembered position is ended
        // at once so the text jumps there, and a running auto-scroll is restarted because that end
        // replaced its animator. Before the first draw layout is null and scrollToLine returns
        // early.
        if (changed) {
            // Cancelled so the old animation does not keep driving scrollOffset while the size
            // changes.
            cancelAnimation();
            scrollToLine(autoScroll ? lineEndIndex : highlightIndex, true);
            finishAnimation();
            if (autoScroll && autoScrolling) {
                startAutoScroll();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // A plain release hands control back after 500ms; a release that started a fling waits for
        // computeScroll instead.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && !flinging) {
            touching = false;
            scheduleAutoScroll();
        }
        return handled;
    }

    @Override
    public void handleMessage(@NonNull UiMessageUtils.UiMessage event) {
        // Follow mode uses only recognition results and autoScroll mode only the start message;
        // the object is cast to String, and other ids are ignored.
        switch (event.getId()) {
            // Message ids sent through UiMessageUtils: 10000 is a final result, 10001 a partial result
            // and 20000 starts scrolling, going by the branches below.
            case 10000:
                //没有开启自动滚动，显示最终结果
                if (!autoScroll) {
                    submitFinalResult((String) event.getObject());
                }
                break;
            case 10001:
                //没有开启自动滚动，显示临时识别结果高亮
                if (!autoScroll) {
                    submitPartialResult((String) event.getObject());
                }
                break;
            case 20000:
                //开始自动滚动
                if (autoScroll) {
                    startAutoScroll();
                }
                break;
        }
    }

    public void setAutoScroll(boolean autoScroll) {
        //清空数据，重新计算
        reset();
        // reset runs while the old mode is still set, so its stopAutoScroll applies to the
        // previous mode; it also leaves stopped true until setState(false).
        this.autoScroll = autoScroll;
    }

    public void setMirror(boolean show) {
        // Takes effect on the next draw; no redraw is requested here.
        mirror = show;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        //如果已经在自动滚屏了，重新计算速度
        if (autoScroll && autoScrolling) {
            startAutoScroll();
        }
    }

    public void setState(boolean state) {
        // true makes onSuccess drop pending and new results; false lets them apply again.
        stopped = state;
    }

    public void setText(CharSequence text) {
        // Empty text is ignored and the old text stays; scrollOffset is kept, so new text is shown
        // from the current offset.
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            lineEndIndex = highlightIndex = originIndex = formatIndex = -1;
            //重新设置高亮
            refreshHighlight();
            //设置搜索数据
            AsrIndexManager.getInstance().cacheText(this.text.toString());
        }
    }

    public void setTextColor(String color) {
        // parseColor throws IllegalArgumentException for an unknown string. For an eight-digit
        // string such as "#FF000000", the highlight becomes "#80000000", the same colour at about
        // half opacity.
        paint.setColor(Color.parseColor(color));
        //设置高亮颜色
        highlightColor = Color.parseColor(color.replace("#FF", "#80"));
        refreshHighlight();
    }

    /**
     * 设置字体大小
     */
    public void setTextSize(float size) {
        // An unchanged size does nothing. Otherwise the forced scroll plus finishAnimation jumps
        // the text straight to the remembered position, and a running auto-scroll is restarted
        // from there.
        if (size != paint.getTextSize()) {
            cancelAnimation();
            paint.setTextSize(size);
            // The layout is rebuilt at the new size so scrollToLine finds the right line.
            if (layout != null) {
                buildLayout();
            }
            invalidate();
            scrollToLine(autoScroll ? lineEndIndex : highlightIndex, true);
            finishAnimation();
            if (autoScroll && autoScrolling) {
                startAutoScroll();
            }
        }
    }

    /**
     * Registers itself in partialTasks so reset and detach can cancel it, and removes itself on
     * success, failure or cancel.
     */
    class PartialResultTask extends ThreadUtils.Task<AsrIndexBean> {
        private String partialText;

        PartialResultTask(String partialText) {
            this.partialText = partialText;
            partialTasks.add(this);
        }

        @Override
        public AsrIndexBean doInBackground() throws Throwable {
            return queryIndexBean(partialText);
        }

        @Override
        public void onSuccess(AsrIndexBean result) {
            if (!stopped && result != null) {
                //如果搜索结果小于等于当前高亮位置，直接忽略。不能根据首位进行筛选，只能根据尾部筛选
                if (result.getOriginIndex() > highlightIndex) {
                    //高亮位置向后偏移最多2个字符
                    highlightIndex = result.getOriginIndex();
                    // The highlight runs up to two characters past the match but never past the
                    // last character. With 100 characters, a match ending at 50 tints up to 52,
                    // and a match at 98 tints up to 99; highlightIndex itself keeps the match.
                    int location = Math.min(text.length() - highlightIndex - 1, 2);
                    location += highlightIndex;
                    //高亮匹配部分
                    applyHighlight(location);
                    //拖拽中不滚动，取消延时滚动任务后直接滚动
                    if (!touching) {
                        // Drops any pending resume, then scrolls unforced, so the view only moves
                        // forward here.
                        DelayUtils.cancel(scrollRunnable);
                        scrollToLine(location, false);
                    }
                }
            }

            partialTasks.remove(this);
        }

        @Override
        public void onFail(Throwable t) {
            partialTasks.remove(this);
        }

        @Override
        public void onCancel() {
            partialTasks.remove(this);
        }
    }

    /**
     * Like PartialResultTask but tracked in finalTasks; an accepted result also moves the search
     * start for later queries.
     */
    class FinalResultTask extends ThreadUtils.Task<AsrIndexBean> {
        private String finalText;

        FinalResultTask(String finalText) {
            this.finalText = finalText;
            finalTasks.add(this);
        }

        @Override
        public AsrIndexBean doInBackground() throws Throwable {
            return queryIndexBean(finalText);
        }

        @Override
        public void onSuccess(AsrIndexBean result) {
            //搜索完毕后直接显示结果，并滚动到指定位置
            if (!stopped && result != null) {
                //避免乱滚动，往前滚
                if (result.getOriginIndex() >= originIndex) {
                    // Using >= lets a repeat of the same match refresh the highlight and scroll
                    // again.
                    originIndex = result.getOriginIndex();
                    formatIndex = result.getFormatIndex();
                    // A partial result may already be ahead, so the highlight never moves back.
                    highlightIndex = Math.max(highlightIndex, originIndex);
                    //高亮匹配部分
                    refreshHighlight();
                    //拖拽中不滚动
                    if (!touching) {
                        // Forced, so the view returns to the highlighted line even if the user had
                        // scrolled past it.
                        scrollToLine(highlightIndex, true);
                    }
                }
            }

            finalTasks.remove(this);
        }

        @Override
        public void onFail(Throwable t) {
            finalTasks.remove(this);
        }

        @Override
        public void onCancel() {
            finalTasks.remove(this);
        }
    }
}
