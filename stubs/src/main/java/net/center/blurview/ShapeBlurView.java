// Stand-in for ShapeBlurView (net.center.blurview, centerzx), not served by any registry: a plain
// View in place of the blurred backdrop (no blur is drawn).
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
