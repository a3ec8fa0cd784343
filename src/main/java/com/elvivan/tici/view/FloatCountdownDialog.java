/*
 * Shows a full-screen, non-cancelable 3-2-1 countdown as an overlay window, rotated to a given
 * angle. startCountdown() resets the counter, posts tickRunnable at once and shows the dialog.
 * Each tick displays the number with a short scale animation and reposts itself after 1000 ms.
 * Once the counter reaches zero, the tick notifies the listener and dismisses. Detaching from the
 * window removes any pending tick, so nothing fires after the dialog is gone.
 */
package com.elvivan.tici.view;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;
import com.elvivan.tici.R;

import app.util.DelayUtils;
import com.github.florent37.viewanimator.AnimationBuilder;

public class FloatCountdownDialog extends Dialog {
    @BindView(R.id.tv_countdown)
    public TextView tvCountdown;
    @BindView(R.id.rotateLayout)
    public RotateLayout rotateLayout;
    /**
     * Seconds still to display. startCountdown resets it to 3 so that one dialog can run again.
     */
    public int remainingSeconds = 3;
    public CountdownListener listener;
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (remainingSeconds <= 0) {
                // The listener runs before dismiss, so the owner acts while the dialog is still
                // showing.
                listener.onCountdownFinished();
                dismiss();
            } else {
                // The post-decrement shows the current value, then lowers it. Ticks at 0, 1000 and
                // 2000 ms show 3, 2 and 1, and the tick at 3000 ms sees 0 and finishes.
                tvCountdown.setText(String.format("%s", remainingSeconds--));

                AnimationBuilder animator = ViewAnimator.animate(tvCountdown);
                // Shrinks the digit from double size to normal over 200 ms, with an overshoot at
                // the end.
                animator.scale(2, 1);
                animator.interpolator(new OvershootInterpolator());
                animator.duration(200);
                animator.start();

                DelayUtils.postDelayed(tickRunnable, 1000);
            }
        }
    };

    public FloatCountdownDialog(@NonNull Context context,CountdownListener listener) {
        super(context, R.style.transDialog);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_count_down, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // Back presses and outside touches cannot cancel it, so the countdown ends only by
        // finishing or by detaching.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // API 26 and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps.
            // Older versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= 26) {
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
    }

    public void startCountdown(int rotation) {
        rotateLayout.setAngle(rotation);
        remainingSeconds = 3;
        // The first tick is queued before show(), so "3" appears as the dialog opens.
        DelayUtils.postDelayed(tickRunnable, 0);
        show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (tickRunnable != null) {
            // Removes a queued tick so it cannot run against a detached dialog.
            DelayUtils.removeCallbacks(tickRunnable);
        }
    }

    public interface CountdownListener{
        void onCountdownFinished();
    }
}
