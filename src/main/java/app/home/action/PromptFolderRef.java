package app.home.action;

import com.elvivan.tici.home.PromptFolderActivity;

import org.aspectj.runtime.internal.AroundClosure;
// Around-closure that runs the intercepted method with its saved arguments.
public class PromptFolderRef extends AroundClosure {

    public PromptFolderRef(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the activity, slot 1 the join point; any other layout fails the casts.
        Object[] state = this.state;
        ((PromptFolderActivity) state[0]).goTeleprompterActivity();
        return null;
    }
}
