package app.home.action;

import com.elvivan.tici.home.SearchActivity;

import org.aspectj.runtime.internal.AroundClosure;
// Around-closure that runs the intercepted method with its saved arguments.
public class SearchActivityRef extends AroundClosure {

    public SearchActivityRef(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the target activity and slot 1 the join point; order must match how the
        // array was built.
        Object[] state = this.state;
        // The args parameter is ignored; only the saved state array is used.
        ((SearchActivity) state[0]).goTeleprompterActivity();
        return null;
    }
}
