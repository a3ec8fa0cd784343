package app.material;

import com.elvivan.tici.material.VideoPlayDownActivity;

import org.aspectj.runtime.internal.AroundClosure;
public class VideoPlayDownCall extends AroundClosure {
    public VideoPlayDownCall(Object[] objArr) {
        super(objArr);
    }

    // Hands the stored activity and join point on to the activity's wrapped body
    @Override
    public Object run(Object[] objArr) {
        // Slot 0 must hold the activity and slot 1 the join point, or these casts throw
        // ClassCastException.
        VideoPlayDownActivity.aroundBody((VideoPlayDownActivity) this.state[0], (org.aspectj.lang.JoinPoint) this.state[1]);
        // The wrapped body returns nothing, so null is the result.
        return null;
    }
}
