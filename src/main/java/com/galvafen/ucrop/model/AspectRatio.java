package com.galvafen.ucrop.model;

/**
 * One choice of the crop page's grid of split aspect ratios: the ratio number (1, 2, 3, ...) that picks
 * its icon, and whether it is the selected choice.
 */
public class AspectRatio {

    private final int aspectRatio;

    private boolean selected;

    public AspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
