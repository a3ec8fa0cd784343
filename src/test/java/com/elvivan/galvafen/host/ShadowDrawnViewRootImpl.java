package com.elvivan.galvafen.host;

import android.app.Activity;
import android.graphics.Picture;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.Window;
import com.android.internal.policy.DecorView;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test-host part: each shown window draws its frame in its traversal, as on a device. Robolectric's ViewRootImpl
 * reaches draw() in every traversal but drops the frame there (its Surface is not valid), so no view's onDraw ran
 * until a picture was taken; a view that builds in onDraw what later steps read (the prompter's text layout) stayed
 * blank. Here a dropped frame that has something to draw is drawn once onto a recording canvas of the window's
 * size, in that traversal, before the looper runs what was posted after it; Robolectric's own behaviour stays.
 * (In Robolectric's legacy graphics mode no window is marked visible, so traversals reach no draw() to begin with.)
 */
@Implements(value = ViewRootImpl.class, isInAndroidSdk = false)
public class ShadowDrawnViewRootImpl extends ShadowViewRootImpl {

    @Implementation(minSdk = 35)
    @Override
    protected boolean draw(boolean fullRedrawNeeded,
            @ClassName("android.window.SurfaceSyncGroup") Object syncGroup, boolean forceDraw) {
        boolean drawn = super.draw(fullRedrawNeeded, syncGroup, forceDraw);
        View view = realObject.getView();
        Rect dirty = ReflectionHelpers.getField(realObject, "mDirty");
        if (!drawn && view != null && view.getVisibility() == View.VISIBLE && view.getWidth() > 0
                && view.getHeight() > 0 && (fullRedrawNeeded || !dirty.isEmpty()) && !ofStoppedActivity(view)) {
            dirty.setEmpty(); // as a drawn frame leaves it
            Picture frame = new Picture();
            view.draw(frame.beginRecording(view.getWidth(), view.getHeight()));
            frame.endRecording();
        }
        return drawn;
    }

    /** A stopped activity's window, which a device hides (Robolectric leaves it visible). */
    private static boolean ofStoppedActivity(View root) {
        if (!(root instanceof DecorView)) return false;
        Object owner = ((Window) ReflectionHelpers.getField(root, "mWindow")).getContext();
        return owner instanceof Activity && (boolean) ReflectionHelpers.getField(owner, "mStopped");
    }
}
