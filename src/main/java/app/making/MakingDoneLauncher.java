package app.making;

import com.elvivan.tici.face.MakingDoneActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the woven method body with the stored target and join point
public class MakingDoneLauncher extends AroundClosure {
    
    public MakingDoneLauncher(Object[] state) {
        super(state);
    }
    
    /**
     * state[0] must be the MakingDoneActivity and state[1] the JoinPoint. Any other order fails
     * the casts. Always returns null.
     */
    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        MakingDoneActivity.startDownload((MakingDoneActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
