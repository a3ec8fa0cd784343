package app.home.action;

import com.elvivan.tici.home.LinkToTextActivity;

import k.b.b.a.a;

// Around-closure that runs the intercepted method with its saved arguments.
public class LinkToTextRefA extends a {

    public LinkToTextRefA(Object[] args){
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        // Slot 0 is the activity, slot 1 the join point; reordering breaks the casts.
        Object[] state = this.a;
        LinkToTextActivity.downloadVideoInternal((LinkToTextActivity) state[0], (k.b.a.a)state[1]);
        return null;
    }
}
