/*
 * Defines the animator contract for the indicator and one FloatAnimator that does not animate.
 * notifyValue hands the target value straight to the listener, isRunning is always false, and
 * reset and setPosition do nothing. create is the factory that returns it.
 */
package app.seekbar.indicator.compat;

public abstract class IndicatorAnimator {
    public abstract void reset();
    public abstract boolean isRunning();
    public abstract void notifyValue();
    public abstract void setPosition(int p);

    public static class FloatAnimator extends IndicatorAnimator {

        public final float value;
        public final ValueListener listener;

        public FloatAnimator(float from, float to,final ValueListener listener) {
            this.listener = listener;
            this.value = to;
        }

        @Override
        public void notifyValue() {
            // The listener is called directly, so it must be non-null when notifyValue runs.
            listener.onValueChanged(value);
        }

        @Override
        public void reset() {
        }

        @Override
        public boolean isRunning() {
            return false;
        }

        @Override
        public void setPosition(int p) {
        }
    }

    public static final IndicatorAnimator create(float from, float to, ValueListener listener) {
        return new FloatAnimator(from, to, listener);
    }


    public interface ValueListener {
        void onValueChanged(float value);
    }
}
