package app.making;

import com.elvivan.tici.face.StartMakingActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the woven method body with the stored target and join point
public class StartMakingTakePhotoClosure extends AroundClosure {
    
    public StartMakingTakePhotoClosure(Object[] state) {
        super(state);
    }
    
    /**
     * state[0] must be the StartMakingActivity and state[1] the JoinPoint, matching the casts.
     * Always returns null.
     */
    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        StartMakingActivity.takePhotoAdvice((StartMakingActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
