package com.elvivan.tici.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;
import com.elvivan.tici.R;

import app.util.DelayUtils;

/**
 * Counts 3, 2, 1 (one number a second, each popping in from double size) over the recording
 * screen, turned to the screen rotation, then tells the listener and closes. Back and outside
 * touches cannot stop it.
 */
public class CountDownDialog extends Dialog {
    @BindView(R.id.tv_countdown)
    public TextView tvCountdown;
    @BindView(R.id.rotateLayout)
    public RotateLayout rotateLayout;
    public int remainingSeconds = 3;
    public CountDownListener listener;

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (remainingSeconds <= 0) {
                listener.onCountDownFinished();
                dismiss();
            } else {
                tvCountdown.setText(String.format("%s", remainingSeconds--));
                AnimationBuilder animator = ViewAnimator.animate(tvCountdown);
                animator.scale(2, 1);
                animator.interpolator(new OvershootInterpolator());
                animator.duration(200);
                animator.start();
                DelayUtils.postDelayed(tickRunnable, 1000);
            }
        }
    };

    public CountDownDialog(@NonNull Context context, CountDownListener listener) {
        super(context, R.style.transDialog);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_count_down, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** Shows the dialog turned by rotation degrees and counts down from 3. */
    public void showCountDown(int rotation) {
        rotateLayout.setAngle(rotation);
        remainingSeconds = 3;
        DelayUtils.postDelayed(tickRunnable, 0);
        show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A dismissed dialog must not tick on and call the listener later.
        DelayUtils.removeCallbacks(tickRunnable);
    }

    public interface CountDownListener {
        void onCountDownFinished();
    }
}
