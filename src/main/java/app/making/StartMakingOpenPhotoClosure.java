package app.making;

import com.elvivan.tici.face.StartMakingActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the woven method body with the stored target and join point
public class StartMakingOpenPhotoClosure extends AroundClosure {
    
    public StartMakingOpenPhotoClosure(Object[] state) {
        super(state);
    }
    
    /**
     * Same state layout as StartMakingTakePhotoClosure, but it calls openPhotoAdvice instead of
     * takePhotoAdvice.
     */
    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        StartMakingActivity.openPhotoAdvice((StartMakingActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
