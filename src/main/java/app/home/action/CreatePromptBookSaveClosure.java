package app.home.action;

import com.elvivan.tici.home.CreatePromptBookActivity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the intercepted method with its saved arguments.
public class CreatePromptBookSaveClosure extends AroundClosure {

    public CreatePromptBookSaveClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots: 0 activity, 1 boxed primitive argument, 2 join point.
        Object[] state = this.state;
        // The second slot is unboxed through Conversions.booleanValue before the call, so it must not be null.
        ((CreatePromptBookActivity) state[0]).saveWithPermission(Conversions.booleanValue(state[1]));
        return null;
    }


}
