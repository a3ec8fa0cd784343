/*
 * Manages a floating prompt overlay made of two window-manager views: a PromptPanel showing a
 * prompt book and a draggable MoveLayout button. show adds both views once, guarded by the showing
 * flag. It sizes and places the panel from saved settings and starts with the panel visible and
 * the button hidden. The panel's hide icon swaps to the button, and tapping the button swaps back;
 * both views stay attached the whole time. updateBounds moves and resizes the panel window, and
 * removeViews detaches both views. The lazily created singleton also serves as the panel's
 * listener, where only onReset changes anything.
 */
package com.elvivan.galvafen.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.elvivan.galvafen.bean.PanelParamsBean;
import com.elvivan.module.bean.PromptBookBean;

import app.media.resource.AppSettings;
import me.charity.core.R;

/**
 * 浮动提词管理器
 *
 */
public class FloatPromptManager implements PromptPanel.PanelListener {

    /**
     * True from a completed show until removeViews. It stops show from adding the views twice and
     * removeViews from removing views that were never added.
     */
    public boolean showing;

    public WindowManager windowManager = null;

    public MoveLayout floatButton;

    public PromptPanel promptPanel;


    /**
     * volatile makes another thread reading this field see a fully constructed manager, which the
     * double-checked locking below relies on.
     */
    public static volatile FloatPromptManager instance = null;

    /**
     * The outer check skips the lock once the instance exists. The inner check, under the class
     * lock, stops two threads from both creating one.
     */
    public static FloatPromptManager getInstance() {
        if (instance == null) {
            synchronized (FloatPromptManager.class) {
                if (instance == null) {
                    instance = new FloatPromptManager();
                }
            }
        }
        return instance;

    }


    /**
     * Takes a View so it can serve as a click-listener method reference. Only visibility changes,
     * so swapping back costs no window operations.
     */
    private void showButton(View view) {
        promptPanel.setVisibility(View.GONE);
        floatButton.setVisibility(View.VISIBLE);
    }

    private void showPanel(View view) {
        floatButton.setVisibility(View.GONE);
        promptPanel.setVisibility(View.VISIBLE);
    }

    /**
     * If removal throws, the exception is printed and swallowed, and showing keeps its old value.
     * Otherwise showing ends false, even when there was nothing to remove.
     */
    public void removeViews() {
        try {
            if (showing && windowManager != null && promptPanel != null && floatButton != null) {
                // removeViewImmediate detaches each view synchronously before the call returns.
                windowManager.removeViewImmediate(promptPanel);
                windowManager.removeViewImmediate(floatButton);
            }
            showing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new params object is built on each call so the panel and the button never share one.
     * NOT_FOCUSABLE and NOT_TOUCH_MODAL let keys and outside touches reach whatever lies below.
     * KEEP_SCREEN_ON holds the screen on while the overlay shows. With LEFT|TOP gravity, x and y
     * are offsets from the screen's top-left corner.
     */
    public final WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.packageName = Utils.getApp().getPackageName();
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        return params;
    }

    /**
     * 以栈顶 Activity 的类重新启动一个 Activity
     */
    public void launchActivity(Context context) {
        // Nothing starts when there is no top activity. FLAG_ACTIVITY_NEW_TASK is needed because
        // the intent is started from the application context rather than an activity.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(context, activity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
    }

    @Override
    public boolean isRecording() {
        // Recording is reported as whatever the panel's isHidden returns.
        return promptPanel.isHidden();
    }

    public void show(PromptBookBean bean) {

        try {
            // A call while already showing is ignored, so a different bean passed then is not
            // bound.
            if (showing) {
                return;
            }

            // The window manager comes from the application context on first use and is reused
            // afterwards.
            if (windowManager == null) {
                windowManager = ((WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE));
            }

            WindowManager.LayoutParams params = createLayoutParams();
            Resources resources = Utils.getApp().getResources();

            // Saved settings supply the panel's size and its top-left position.
            PanelParamsBean paramsBean = AppSettings.getFloatPanelParams();
            params.width = paramsBean.getWidth();
            params.height = paramsBean.getHeight();
            params.x = paramsBean.getLeft();
            params.y = paramsBean.getTop();

            promptPanel = new PromptPanel(Utils.getApp());
            promptPanel.setLayoutParams(params);
            windowManager.addView(promptPanel, params);
            promptPanel.bindBook(bean, this);
            promptPanel.enableRecordingMode();
            promptPanel.refreshAutoScroll();

            // The button gets its own wrap-content params, with x taken from the dp_328 dimension
            // and y left at 0, the top edge.
            params = createLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.x = resources.getDimensionPixelOffset(R.dimen.dp_328);
            floatButton = (MoveLayout) ((LayoutInflater) Utils.getApp()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.elvivan.galvafen.R.layout.view_float_image_button, null);
            windowManager.addView(floatButton, params);

            promptPanel.findViewById(com.elvivan.galvafen.R.id.iv_hide).setOnClickListener(this::showButton);
            floatButton.setOnClickListener(this::showPanel);
            // The button starts hidden behind the visible panel. showing is set only after both
            // views have been added.
            floatButton.setVisibility(View.GONE);
            showing = true;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    //------------------- 以下为PanelListener代码 ———————————————————————

    @Override
    public void onSettingShow() {

    }

    @Override
    public void onSettingDismiss() {

    }

    @Override
    public void onRotateChanged() {

    }

    @Override
    public void onReset() {
        // The panel resumes after the tip first, then is dismissed.
        promptPanel.resumeAfterTip();
        promptPanel.dismissPanel();
    }

    @Override
    public void onPanelDismiss() {

    }



    /**
     * 更新参数
     */
    public void updateBounds(int width, int height, int left, int top) {
        // Nothing happens unless both views are shown. The panel's own params object is changed in
        // place and passed back to the window manager, and any exception is printed and swallowed.
        try {
            if (windowManager != null && promptPanel != null && showing) {
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) promptPanel.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                layoutParams.x = left;
                layoutParams.y = top;
                // The panel's window always receives its layout params, including its size and
                // position, even while the button is showing instead.
                if (floatButton.getVisibility() == View.VISIBLE) {
                    //按钮展开的情况
                    windowManager.updateViewLayout(promptPanel, layoutParams);
                } else {
                    windowManager.updateViewLayout(promptPanel, layoutParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
