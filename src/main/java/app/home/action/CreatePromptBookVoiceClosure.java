package app.home.action;

import com.elvivan.tici.home.CreatePromptBookActivity;

import org.aspectj.runtime.internal.AroundClosure;
// Around-closure that runs the intercepted method with its saved arguments.
public class CreatePromptBookVoiceClosure extends AroundClosure {

    public CreatePromptBookVoiceClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the activity, slot 1 the join point; any other layout fails the casts.
        Object[] state = this.state;
        ((CreatePromptBookActivity) state[0]).clickVoice();
        return null;
    }
}
