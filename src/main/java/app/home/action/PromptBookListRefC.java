package app.home.action;

import com.elvivan.tici.home.PromptBookListFragment;

import k.b.b.a.a;

// Around-closure that runs the intercepted method with its saved arguments.
public class PromptBookListRefC extends a {

    public PromptBookListRefC(Object[] args){
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        // Slot 0 is the fragment, slot 1 the join point; any other layout fails the casts.
        Object[] state = this.a;
        PromptBookListFragment.openFaceBeauty((PromptBookListFragment) state[0], (k.b.a.a)state[1]);
        return null;

    }
}
