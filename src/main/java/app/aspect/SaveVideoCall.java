/*
 * An AspectJ around-closure whose run() calls SaveVideoActivity.startSaveTask on the activity
 * captured in its state array.
 */
package app.aspect;

import com.elvivan.tici.beauty.SaveVideoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveVideoCall extends AroundClosure {
    public SaveVideoCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args given to run are ignored; state[0] comes from the array passed to the
        // constructor and must be a SaveVideoActivity, or the cast throws.
        Object[] state = this.state;
        SaveVideoActivity.startSaveTask((SaveVideoActivity) state[0]);
        return null;
    }
}
