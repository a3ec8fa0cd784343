// Stand-in for the Megvii Face++ multi SDK (com.megvii.facepp.multi.sdk), a vendor SDK no registry serves: no
// model is loaded, so every init reports failure and no frame is segmented. Only the members the app calls
// (the data classes under denselmk/gaze/handskeleton are in the app tree).
package com.megvii.facepp.multi.sdk;

/** A camera frame handed to the SDK. */
public class FacePPImage {
    public final byte[] data;
    public final int width;
    public final int height;
    public final int mode;
    public final int rotation;

    private FacePPImage(Builder b) {
        data = b.data;
        width = b.width;
        height = b.height;
        mode = b.mode;
        rotation = b.rotation;
    }

    public static class Builder {
        private byte[] data;
        private int width;
        private int height;
        private int mode;
        private int rotation;

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public FacePPImage build() {
            return new FacePPImage(this);
        }
    }
}
