// Stand-in for Broccoli (me.samlss.broccoli, the skeleton-screen library), not served by any
// registry: show() covers each placeholder view with its drawable (hiding its text) and runs its
// animation; removeAllPlaceholders() puts the views back as they were.
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Broccoli {
    private final List<PlaceholderParameter> parameters = new ArrayList<>();
    private final List<Drawable> savedBackgrounds = new ArrayList<>();
    private final List<Integer> savedTextColors = new ArrayList<>();
    private boolean showing;

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.view != null) parameters.add(parameter);
        return this;
    }

    public void show() {
        if (showing) return;
        showing = true;
        savedBackgrounds.clear();
        savedTextColors.clear();
        for (PlaceholderParameter parameter : parameters) {
            View view = parameter.view;
            savedBackgrounds.add(view.getBackground());
            savedTextColors.add(view instanceof TextView ? ((TextView) view).getCurrentTextColor() : null);
            if (parameter.drawable != null) view.setBackground(parameter.drawable);
            if (view instanceof TextView) ((TextView) view).setTextColor(Color.TRANSPARENT);
            if (parameter.animation != null) view.startAnimation(parameter.animation);
        }
    }

    public void removeAllPlaceholders() {
        if (showing) {
            for (int i = 0; i < parameters.size(); i++) {
                View view = parameters.get(i).view;
                view.clearAnimation();
                view.setBackground(savedBackgrounds.get(i));
                Integer color = savedTextColors.get(i);
                if (color != null) ((TextView) view).setTextColor(color);
            }
            showing = false;
        }
        parameters.clear();
    }
}
