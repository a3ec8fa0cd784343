package app.home.action;

import com.elvivan.tici.home.PromptBookListFragment;

import org.aspectj.runtime.internal.AroundClosure;
// Around-closure that runs the intercepted method with its saved arguments.
public class PromptBookListFaceBeautyClosure extends AroundClosure {

    public PromptBookListFaceBeautyClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the fragment, slot 1 the join point; any other layout fails the casts.
        Object[] state = this.state;
        ((PromptBookListFragment) state[0]).goFaceBeauty();
        return null;

    }
}
