// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), a vendor SDK no
// registry serves: no ad is ever filled (every load reports an error on the main thread). Only the members the
// app calls.
package com.bytedance.sdk.openadsdk;

/** What ad to ask for. */
public class AdSlot {
    private final String codeId;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final int adCount;
    private final int orientation;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        imgAcceptedWidth = b.width;
        imgAcceptedHeight = b.height;
        adCount = b.adCount;
        orientation = b.orientation;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private String codeId;
        private int width;
        private int height;
        private int adCount = 1;
        private int orientation = TTAdConstant.VERTICAL;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
