package app.home.action;

import com.elvivan.tici.home.Md5Activity;

import k.b.b.a.a;

// Around-closure that runs the intercepted method with its saved arguments.
public class Md5ActivityRef extends a {

    public Md5ActivityRef(Object[] args){
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        // Slot 0 is the activity, slot 1 the join point; the args parameter is unused.
        Object[] state = this.a;
        Md5Activity.performAction((Md5Activity)state[0], (k.b.a.a)state[1]);
        return null;
    }
}
