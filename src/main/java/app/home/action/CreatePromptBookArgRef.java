package app.home.action;

import com.elvivan.tici.home.CreatePromptBookActivity;

import k.b.b.a.a;
import k.b.b.a.b;

// Around-closure that runs the intercepted method with its saved arguments.
public class CreatePromptBookArgRef extends a {

    public CreatePromptBookArgRef(Object[] args){
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        // Slots: 0 activity, 1 boxed primitive argument, 2 join point.
        Object[] state = this.a;
        // The second slot is unboxed through b.b before the call, so it must not be null.
        CreatePromptBookActivity.saveBookFromVoice((CreatePromptBookActivity)state[0], b.b(state[1]), (k.b.a.a)state[2]);
        return null;
    }


}
