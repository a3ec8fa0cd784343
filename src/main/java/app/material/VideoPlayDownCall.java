package app.material;

import com.elvivan.tici.material.VideoPlayDownActivity;

import org.aspectj.runtime.internal.AroundClosure;
public class VideoPlayDownCall extends AroundClosure {
    public VideoPlayDownCall(Object[] objArr) {
        super(objArr);
    }

    // Runs the wrapped body on the stored activity (slot 1, the join point, is not needed)
    @Override
    public Object run(Object[] objArr) {
        // Slot 0 must hold the activity, or the cast throws ClassCastException. Without weaving,
        // CheckMemberStatus is the wrapped body itself.
        ((VideoPlayDownActivity) this.state[0]).CheckMemberStatus();
        // The wrapped body returns nothing, so null is the result.
        return null;
    }
}
