// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

/** The thumbnail strip of clips. The stand-in engine decodes no frames, so the strip stays empty. */
public class NvsMultiThumbnailSequenceView extends HorizontalScrollView {

    public static class ThumbnailSequenceDesc {
        public String mediaFilePath;
        public long inPoint;
        public long outPoint;
        public long trimIn;
        public long trimOut;
        public boolean stillImageHint;
    }

    private ArrayList<ThumbnailSequenceDesc> descArray = new ArrayList<>();
    private double pixelPerMicrosecond;
    private int startPadding;
    private int endPadding;

    public NvsMultiThumbnailSequenceView(Context context) {
        super(context);
    }

    public NvsMultiThumbnailSequenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NvsMultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setThumbnailSequenceDescArray(ArrayList<ThumbnailSequenceDesc> array) {
        descArray = array != null ? array : new ArrayList<>();
    }

    public ArrayList<ThumbnailSequenceDesc> getThumbnailSequenceDescArray() {
        return descArray;
    }

    public void setPixelPerMicrosecond(double value) {
        pixelPerMicrosecond = value;
    }

    public double getPixelPerMicrosecond() {
        return pixelPerMicrosecond;
    }

    public void setStartPadding(int padding) {
        startPadding = padding;
    }

    public void setEndPadding(int padding) {
        endPadding = padding;
    }
}
