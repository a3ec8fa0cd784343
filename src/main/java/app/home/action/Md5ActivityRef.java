package app.home.action;

import com.elvivan.tici.home.Md5Activity;

import org.aspectj.runtime.internal.AroundClosure;
// Around-closure that runs the intercepted method with its saved arguments.
public class Md5ActivityRef extends AroundClosure {

    public Md5ActivityRef(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the activity, slot 1 the join point; the args parameter is unused.
        Object[] state = this.state;
        Md5Activity.openVideoSelector((Md5Activity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
