package app.home.action;

import com.elvivan.tici.home.PromptFolderActivity;

import k.b.b.a.a;

// Around-closure that runs the intercepted method with its saved arguments.
public class PromptFolderRef extends a {

    public PromptFolderRef(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        // Slot 0 is the activity, slot 1 the join point; any other layout fails the casts.
        Object[] state = this.a;
        PromptFolderActivity.goTeleprompterAdvice((PromptFolderActivity) state[0], (k.b.a.a) state[1]);
        return null;
    }
}
