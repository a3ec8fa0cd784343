// Stand-in for ShadowLayout (com.lihang, lihangleo2), not served by any registry: the horizontal
// scroll indicator view (used only as a view type by the app).
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalScrollViewIndicator extends View {
    public HorizontalScrollViewIndicator(Context context) {
        super(context);
    }

    public HorizontalScrollViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
