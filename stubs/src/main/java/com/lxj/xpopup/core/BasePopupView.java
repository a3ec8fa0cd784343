// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the base of every popup.
// A plain working popup: show() inflates getImplLayoutId() into the subclass's container, calls
// onCreate() once, lays the popup over the activity's decor view (dimmed when hasShadowBg) and then
// calls onShow(); dismiss() calls beforeDismiss() and doAfterDismiss(), which, as the library ends a
// dismissal after its animation, posts the rest to the main thread: it removes the popup, then calls
// onDismiss(), the dismissWith runnable and, with isDestroyOnDismiss, onDestroy(). A show() while it is
// dismissing is ignored, as the library's; the activity's destruction drops a pending dismissal (its
// onDestroy() runs once). Back and a tap outside the content dismiss it unless the builder turned that
// off. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private boolean isCreated;
    private Runnable dismissWithRunnable;
    private FrameLayout contentFrame;
    private LifecycleEventObserver lifecycleObserver;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable doAfterDismissTask = this::finishDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    public BasePopupView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
    }

    /** Called by the core subclasses: the frame that holds the impl layout. */
    protected FrameLayout installContentFrame() {
        contentFrame = new ContentFrame(getContext());
        contentFrame.setClickable(true);
        addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return contentFrame;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** The dim colour behind the popup: the builder's shadowBgColor, else XPopup's global one. */
    protected int getShadowBgColor() {
        return popupInfo != null && popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : XPopup.getShadowBgColor();
    }

    public View getPopupContentView() {
        return contentFrame;
    }

    public View getPopupImplView() {
        return contentFrame == null || contentFrame.getChildCount() == 0 ? null : contentFrame.getChildAt(0);
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        if (!isCreated) {
            isCreated = true;
            if (contentFrame != null && getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentFrame, true);
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        applySize();
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : getShadowBgColor());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof LifecycleOwner && lifecycleObserver == null) {
            lifecycleObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(lifecycleObserver);
                    lifecycleObserver = null;
                    handler.removeCallbacksAndMessages(null);
                    if (popupStatus != PopupStatus.Dismiss) {
                        ViewGroup parent = (ViewGroup) getParent();
                        if (parent != null) parent.removeView(this);
                        popupStatus = PopupStatus.Dismiss;
                    }
                    onDestroy();
                }
            };
            ((LifecycleOwner) activity).getLifecycle().addObserver(lifecycleObserver);
        }
        // This stub always takes focus, even when popupInfo.isRequestFocus is false. The library
        // leaves focus where it was in that case.
        requestFocus();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        doShowAnimation();
        post(this::doAfterShow);
        return this;
    }

    protected void doAfterShow() {
        if (popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Show;
        placeAttached();
        // This stub never reads popupInfo.isMoveUpToKeyboard, so the content stays put when the
        // soft keyboard opens. The library moves the popup up above the keyboard by default.
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        doDismissAnimation();
        doAfterDismiss();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, Math.max(delay, 0));
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    protected void doAfterDismiss() {
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        handler.removeCallbacks(doAfterDismissTask);
        handler.post(doAfterDismissTask);
    }

    private void finishDismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            if (lifecycleObserver != null) ((LifecycleOwner) getActivity()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
            onDestroy();
        }
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public void doMeasure() {
        applySize();
        requestLayout();
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void beforeDismiss() {
    }

    protected void doShowAnimation() {
        PopupAnimator animator = popupInfo == null ? null : popupInfo.customAnimator;
        if (animator != null && contentFrame != null) {
            animator.targetView = contentFrame;
            animator.initAnimator();
            animator.animateShow();
        }
    }

    protected void doDismissAnimation() {
        PopupAnimator animator = popupInfo == null ? null : popupInfo.customAnimator;
        if (animator != null && animator.targetView != null) animator.animateDismiss();
    }

    /** Called when the activity is destroyed, or after dismiss() when isDestroyOnDismiss is set. */
    public void onDestroy() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupStatus == PopupStatus.Show
                && popupInfo != null && !Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        // Every touch is consumed here, even with popupInfo.isClickThrough set. The library passes
        // touches outside the content on to the activity when that flag is on.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo != null) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!handled && !Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void applySize() {
        if (contentFrame == null) return;
        boolean full = this instanceof FullScreenPopupView || this instanceof ImageViewerPopupView;
        boolean wide = full || this instanceof BottomPopupView || this instanceof PartShadowPopupView;
        LayoutParams lp = (LayoutParams) contentFrame.getLayoutParams();
        int popupWidth = getPopupWidth();
        int popupHeight = getPopupHeight();
        lp.width = popupWidth > 0 ? popupWidth : (wide ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = popupHeight > 0 ? popupHeight : (full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (this instanceof BottomPopupView) lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        else if (this instanceof AttachPopupView || this instanceof PartShadowPopupView) lp.gravity = Gravity.TOP | Gravity.START;
        else lp.gravity = Gravity.CENTER;
        contentFrame.setLayoutParams(lp);
        ((ContentFrame) contentFrame).maxWidth = getMaxWidth();
        ((ContentFrame) contentFrame).maxHeight = getMaxHeight();
        if (getImplLayoutId() != 0 && getPopupImplView() != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            getPopupImplView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /** Attach and part-shadow popups sit next to popupInfo.atView (below it, or above when there is no room). */
    private void placeAttached() {
        // Placement here ignores popupInfo.popupPosition and popupInfo.isCenterHorizontal. The
        // library lets an attach popup be forced above or below its anchor and centred on it.
        if (!(this instanceof AttachPopupView || this instanceof PartShadowPopupView)) return;
        if (popupInfo.atView == null || contentFrame == null) return;
        int[] anchor = new int[2];
        popupInfo.atView.getLocationInWindow(anchor);
        int[] self = new int[2];
        getLocationInWindow(self);
        int x = anchor[0] - self[0] + popupInfo.offsetX;
        int below = anchor[1] - self[1] + popupInfo.atView.getHeight();
        int y = below + popupInfo.offsetY;
        if (this instanceof AttachPopupView) {
            AttachPopupView attach = (AttachPopupView) this;
            x += attach.defaultOffsetX;
            int height = contentFrame.getHeight();
            attach.isShowUp = getHeight() > 0 && below + height > getHeight() && anchor[1] - self[1] - height >= 0;
            y = attach.isShowUp ? anchor[1] - self[1] - height - popupInfo.offsetY - attach.defaultOffsetY
                    : y + attach.defaultOffsetY;
            if (getWidth() > 0 && x + contentFrame.getWidth() > getWidth()) x = Math.max(0, getWidth() - contentFrame.getWidth());
        } else {
            x = 0;
        }
        contentFrame.setTranslationX(x);
        contentFrame.setTranslationY(y);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The frame around the impl layout; keeps it within getMaxWidth()/getMaxHeight() when those are set. */
    static final class ContentFrame extends FrameLayout {
        int maxWidth;
        int maxHeight;

        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : MeasureSpec.getMode(widthMeasureSpec));
            }
            if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : MeasureSpec.getMode(heightMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
