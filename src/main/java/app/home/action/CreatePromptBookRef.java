package app.home.action;

import com.elvivan.tici.home.CreatePromptBookActivity;

import k.b.b.a.a;

// Around-closure that runs the intercepted method with its saved arguments.
public class CreatePromptBookRef extends a {

    public CreatePromptBookRef(Object[] args){
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        // Slot 0 is the activity, slot 1 the join point; any other layout fails the casts.
        Object[] state = this.a;
        CreatePromptBookActivity.onRecordStart((CreatePromptBookActivity) state[0], (k.b.a.a)state[1]);
        return null;
    }
}
