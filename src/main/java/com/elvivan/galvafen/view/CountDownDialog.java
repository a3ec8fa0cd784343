/*
 * Shows a non-cancelable overlay dialog that counts 3, 2, 1 a second apart, then notifies a
 * listener and closes itself. showWithAngle rotates the content, resets the counter and posts the
 * tick runnable at once. Each tick displays the current number with a short scale animation and
 * reposts itself one second later, until the counter reaches zero. Detaching the dialog's window
 * cancels any tick still pending.
 */
package com.elvivan.galvafen.view;

import app.util.DelayUtils;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.RotateLayout;

import view.condition.AnimatorUtil;

/**
 * 倒计时对话框
 *
 */
public class CountDownDialog extends Dialog {

    public CountDownListener manager;

    public TextView countdownText;
    public RotateLayout rotateLayout;

    public CountDownDialog(@NonNull Context context, CountDownListener manager) {
        // The listener is kept so the tick can report the end of the countdown before the dialog
        // dismisses itself.
        super(context, R.style.transDialog);
        this.manager = manager;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_count_down, null);
        countdownText = view.findViewById(R.id.tv_countdown);
        rotateLayout = view.findViewById(R.id.rotateLayout);
        setContentView(view);
        // Neither the back key nor an outside touch can close the dialog, so it ends only through
        // the countdown reaching zero.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // The window type depends on the API level: TYPE_APPLICATION_OVERLAY from Android O
            // and TYPE_SYSTEM_ALERT before it, so the dialog can be shown above other apps, which
            // needs the draw-over-other-apps permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
    }

    public void showWithAngle(int angle) {
        rotateLayout.setAngle(angle);
        // The counter is reset before posting, so showing the dialog again restarts at 3 even
        // after an earlier run left it at 0.
        countdown = 3;
        // A zero delay makes the first number appear as soon as the dialog shows.
        DelayUtils.postDelayed(tick, 0);
        show();
    }

    /**
     * Trace from 3: ticks show 3, 2 and 1, and the fourth tick, about three seconds after showing,
     * finds 0 and ends the countdown.
     */
    public int countdown = 3;

    public Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (countdown <= 0) {
                // The listener is called before dismissing.
                manager.onCountdownEnd();
                dismiss();
            } else {
                // The post-decrement shows the current value and then lowers it, so showing "3"
                // leaves the counter at 2.
                countdownText.setText(String.format("%s", countdown--));
                // The number shrinks from twice its size to normal over 200 ms. The overshoot
                // interpolator makes it pass below normal size briefly before settling.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(2f, 1f);
                AnimatorUtil.applyEase(valueAnimator);
                valueAnimator.setInterpolator(new OvershootInterpolator());
                valueAnimator.setDuration(200);
                valueAnimator.addUpdateListener(animation -> applyScale(valueAnimator));
                valueAnimator.start();
                DelayUtils.postDelayed(tick, 1000);
            }
        }

        private void applyScale(ValueAnimator valueAnimator) {
            float value = (float) valueAnimator.getAnimatedValue();
            countdownText.setScaleX(value);
            countdownText.setScaleY(value);
        }
    };


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending tick stops it from running after the window is gone, where it would
        // call the listener or animate a detached view.
        if (tick != null) {
            DelayUtils.cancel(tick);
        }
    }

    public interface CountDownListener {

        void onCountdownEnd();
    }
}
