package app.home.action;

import com.elvivan.tici.home.LinkToTextActivity;

import org.aspectj.runtime.internal.AroundClosure;
// Around-closure that runs the intercepted method with its saved arguments.
public class LinkToTextDownloadVideoClosure extends AroundClosure {

    public LinkToTextDownloadVideoClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the activity, slot 1 the join point; reordering breaks the casts.
        Object[] state = this.state;
        ((LinkToTextActivity) state[0]).downloadVideo();
        return null;
    }
}
