package app.material;

import com.elvivan.tici.material.VideoPlayDownActivity;

import k.b.b.a.a;

public class VideoPlayDownCall extends a {
    public VideoPlayDownCall(Object[] objArr) {
        super(objArr);
    }

    // Hands the stored activity and join point on to the activity's wrapped body
    @Override
    public Object c(Object[] objArr) {
        // Slot 0 must hold the activity and slot 1 the join point, or these casts throw
        // ClassCastException.
        VideoPlayDownActivity.aroundBody((VideoPlayDownActivity) this.a[0], (k.b.a.a) this.a[1]);
        // The wrapped body returns nothing, so null is the result.
        return null;
    }
}
