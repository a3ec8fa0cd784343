/*
 * Shows a prompt book in an overlay window above other apps, paired with a second overlay button:
 * hiding the panel reveals the button, and tapping the button brings the panel back. A single
 * lazily created instance holds the WindowManager, both views and the showing flag, so show,
 * updatePosition and hide all act on that shared state. show adds both windows and turns DndUtil
 * silent mode on. hide removes the windows and turns silent mode off. updatePosition resizes and
 * moves the panel only while it is showing.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.elvivan.tici.R;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.PanelParamsBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.view.FloatPromptPanel;
import com.elvivan.tici.view.MoveLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.util.DndUtil;
import app.util.AppSettings;

public class FloatPromptManager {
    /**
     * volatile, so the double-checked locking in getInstance gives other threads a fully
     * constructed object.
     */
    public static volatile FloatPromptManager instance = null;

    /**
     * Set at the end of a successful show and cleared by hide; it stops the windows from being
     * added twice.
     */
    public boolean showing;
    //定义浮动窗口布局
    public FloatPromptPanel promptPanel;
    public MoveLayout floatButton;
    //浮动窗口参数编辑
    public WindowManager windowManager = null;

    /**
     * The unlocked check skips synchronization once the instance exists, and the locked recheck
     * stops two threads from both constructing it.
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

    //隐藏提词板
    public void hide() {
        try {
            // Silent mode is switched off before the showing check, so hide restores it even when
            // nothing is displayed.
            DndUtil.setSilentMode(false);
            if (showing) {
                if (windowManager != null && promptPanel != null && floatButton != null) {
                    // removeViewImmediate detaches the windows synchronously, before hide returns.
                    windowManager.removeViewImmediate(promptPanel);
                    windowManager.removeViewImmediate(floatButton);
                }
            }
            // showing is cleared only if the removals did not throw; otherwise the catch logs the
            // exception and showing stays as it was.
            showing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * show calls this once for each window, so the panel keeps its own params object, which
     * updatePosition later reads back and edits.
     */
    public final WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.packageName = MyApplication.getInstance().getPackageName();
        //不获取焦点也接收不到Touch和BackPress事件
        //保持屏幕常亮
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        // FLAG_NOT_TOUCH_MODAL above lets touches outside the window reach the app beneath. From
        // Android 8.0, app overlays must use TYPE_APPLICATION_OVERLAY; earlier versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.RGBA_8888;
        // With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner of the screen.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        return params;
    }

    public void startTopActivity(Context context) {
        // Relaunches the class of the top activity from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK. If no activity is on top, nothing happens.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(context, activity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        }
    }


    public void show(PromptBookBean book) {
        try {
            // A second call while the panel is showing is ignored, so the book in an open panel is
            // not replaced.
            if (showing) {
                return;
            }
            //获取WindowManager
            if (windowManager == null) {
                windowManager = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
            }
            WindowManager.LayoutParams params = createLayoutParams();
            Resources resources = MyApplication.getInstance().getResources();

            // The panel's size and position come from AppSettings, not from any earlier panel
            // instance.
            PanelParamsBean bean = AppSettings.getFloatPanelParams();
            params.width = bean.getWidth();
            params.height = bean.getHeight();
            params.x = bean.getLeft();
            params.y = bean.getTop();

            // Each show builds a new panel and button, and they replace the views previously held
            // in the fields.
            promptPanel = new FloatPromptPanel(MyApplication.getInstance());
            promptPanel.loadBook(book);

            // The same params object is set on the view and passed to addView; updatePosition
            // later gets it back through getLayoutParams.
            promptPanel.setLayoutParams(params);
            //显示提词面板
            windowManager.addView(promptPanel, params);
            //显示悬浮按钮
            params = createLayoutParams();
            // The button gets a fresh params object, so changing it cannot alter the panel's
            // window; the button sizes to its content.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.x = resources.getDimensionPixelOffset(R.dimen.dp328);
            // Places the button a fixed distance above the value returned by ScreenUtils.getScreenHeight().
            params.y = ScreenUtils.getScreenHeight() - resources.getDimensionPixelSize(R.dimen.dp286);
            LayoutInflater inflater = (LayoutInflater) MyApplication.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The null parent is used because the window manager hosts this view; the cast
            // requires the layout's root to be a MoveLayout.
            floatButton = (MoveLayout) inflater.inflate(R.layout.view_float_image_button, null);
            floatButton.setLayoutParams(params);

            windowManager.addView(floatButton, params);

            // The panel's hide icon and the button swap visibility, so after either tap exactly
            // one of the two windows is visible.
            promptPanel.findViewById(R.id.iv_hide).setOnClickListener(v -> {
                promptPanel.setVisibility(View.GONE);
                floatButton.setVisibility(View.VISIBLE);
            });
            floatButton.setOnClickListener(v -> {
                floatButton.setVisibility(View.GONE);
                promptPanel.setVisibility(View.VISIBLE);
            });

            // The button starts hidden and appears only after the panel's hide icon is tapped.
            floatButton.setVisibility(View.GONE);

            // showing and silent mode are set last. Only Resources.NotFoundException is caught, so
            // any other exception from addView or inflation reaches the caller, and in either case
            // showing stays false.
            showing = true;
            DndUtil.setSilentMode(true);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works only while showing; the params it edits are the panel's own object set in show, so the
     * button window is not affected.
     */
    public void updatePosition(int width, int height, int x, int y) {
        try {
            if (windowManager != null && promptPanel != null && showing) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) promptPanel.getLayoutParams();
                params.width = width;
                params.height = height;
                params.x = x;
                params.y = y;
                // The panel's window always receives its bounds, even while the button is
                // showing instead.
                if (floatButton.getVisibility() == View.VISIBLE) {
                    windowManager.updateViewLayout(promptPanel, params);
                } else {
                    windowManager.updateViewLayout(promptPanel, params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
