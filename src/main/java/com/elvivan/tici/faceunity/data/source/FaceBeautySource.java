package com.elvivan.tici.faceunity.data.source;

import app.beauty.render.face.item.FilterItem;

/**
 * Filter data of the beauty panel.
 */
public class FaceBeautySource {

    /** Key of the original picture, i.e. no filter. */
    public static final String FILTER_ORIGIN = "origin";

    /** The filter that shows the original picture (no filter, strength 0). */
    public static FilterItem getDefaultFilter() {
        return new FilterItem(FILTER_ORIGIN, 0, "原图", 0.0);
    }
}
