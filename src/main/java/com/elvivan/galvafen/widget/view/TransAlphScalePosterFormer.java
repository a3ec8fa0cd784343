/*
 * Shrinks ViewPager pages as they move off centre and fades them toward static minimum scale and
 * alpha values. Pages more than one width away get the minimums directly, while nearer pages scale
 * linearly by 0.2 per page width.
 */
package com.elvivan.galvafen.widget.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class TransAlphScalePosterFormer implements ViewPager.PageTransformer {

    /**
     * Static, so changing either value affects every instance of this transformer.
     */
    public static float minScale = 0.8f;
    public static float minAlpha = 1f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1 || position > 1) {
            view.setAlpha(minAlpha);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        } else if (position <= 1) {
            // scaleFactor feeds only the alpha. With the default minAlpha of 1 the alpha is always
            // 1, while with minAlpha 0.5 and position 0.1, scaleFactor 0.9 gives 0.5 + 0.5 × 0.5 =
            // 0.75.
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            // Position -0.5 gives 1 - 0.1 = 0.9; at ±1 the scale is 0.8, matching the default
            // minScale.
            if (position < 0) { // 左侧页面缩小
                view.setScaleX(1 + position * 0.2f);
                view.setScaleY(1 + position * 0.2f);
            } else { // 右侧页面缩小
                view.setScaleX(1 - position * 0.2f);
                view.setScaleY(1 - position * 0.2f);
            }

            view.setAlpha(minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha));
        }
    }
}
