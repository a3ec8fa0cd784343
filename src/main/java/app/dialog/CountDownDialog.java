/*
 * A non-cancelable dialog that counts down from three and then hands control to its listener.
 * showWithAngle rotates the content, resets the counter and posts tickTask at once through
 * DelayUtils. Each tick shows the current number with a short scale-in animation and reposts
 * itself 800 ms later, until the count reaches zero: then it calls onStart and dismisses.
 * Detaching from the window removes any pending tick through DelayUtils.
 */
package app.dialog;

import app.util.DelayUtils;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.RotateLayout;
import view.condition.AnimatorUtil;

public class CountDownDialog extends Dialog {

    public CountDownListener listener;
    /**
     * With 3, ticks at 0, 800 and 1600 ms show 3, 2 and 1, and the tick at 2400 ms calls onStart.
     */
    public int remainingSeconds = 3;
    public TextView countText;
    public RotateLayout rotateLayout;
    public Runnable tickTask = new Runnable() {

        private void scaleCountText(ValueAnimator animation) {
            float scale = (float) animation.getAnimatedValue();
            countText.setScaleX(scale);
            countText.setScaleY(scale);
        }

        public void run() {
            if (remainingSeconds <= 0) {
                listener.onStart();
                dismiss();
            } else {
                // Post-decrement shows the current value, then lowers it for the next tick.
                countText.setText(String.format("%s", (remainingSeconds--)));
                // Text starts at double size and settles to normal in 200 ms, overshooting
                // slightly, well within the 800 ms tick gap.
                ValueAnimator animator = ValueAnimator.ofFloat(2f, 1f);
                AnimatorUtil.prepare(animator);
                animator.setInterpolator(new OvershootInterpolator());
                animator.setDuration(200);
                animator.addUpdateListener(anim -> scaleCountText(anim));
                animator.start();
                DelayUtils.postDelayed(tickTask, 800);
            }
        }
    };

    public CountDownDialog(@NonNull Context context, CountDownListener listener) {
        super(context, R.style.transDialog);
        this.listener = listener;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_count_down, null);
        countText = root.findViewById(R.id.tv_countdown);
        rotateLayout = root.findViewById(R.id.rotateLayout);
        setContentView(root);
        // Back press and outside touches cannot dismiss the dialog, so the countdown only ends
        // through the tick task.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void showWithAngle(int angle) {
        rotateLayout.setAngle(angle);
        // A finished run leaves the counter at 0, so without this reset a reused dialog would call
        // onStart on its first tick.
        remainingSeconds = 3;
        DelayUtils.postDelayed(tickTask, 0);
        show();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (tickTask != null) {
            DelayUtils.removeCallbacks(tickTask);
        }
    }

    public interface CountDownListener {
        void onStart();
    }
}
