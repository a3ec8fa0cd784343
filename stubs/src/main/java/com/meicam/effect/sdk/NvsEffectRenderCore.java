// Stand-in for the Meishe effect SDK (com.meicam.effect.sdk), a vendor SDK no registry serves: no effect is
// rendered (render calls report failure and leave the output as it is). Only the members the app calls.
package com.meicam.effect.sdk;

import com.meicam.sdk.NvsVideoFrameInfo;
import com.meicam.sdk.NvsVideoResolution;

/** Renders effects into OpenGL textures. The stand-in renders nothing: the calls report failure. */
public class NvsEffectRenderCore {
    public static final int NV_EFFECT_CORE_NO_ERROR = 0;
    public static final int NV_EFFECT_CORE_ERROR_UNKNOWN = -1;

    private boolean initialized;

    NvsEffectRenderCore() {
    }

    public boolean initialize(int flags) {
        initialized = true;
        return true;
    }

    public int renderEffect(NvsVideoEffect effect, int inputTexId, NvsVideoResolution resolution, int outputTexId,
                            long timestamp, int flags) {
        return NV_EFFECT_CORE_ERROR_UNKNOWN;
    }

    public int renderEffect(NvsVideoEffect effect, int[] inputTexIds, int inputTexCount, NvsVideoResolution resolution,
                            int outputTexId, long timestamp, int flags) {
        return NV_EFFECT_CORE_ERROR_UNKNOWN;
    }

    public int uploadVideoFrameToTexture(byte[] frame, NvsVideoFrameInfo frameInfo, int texId) {
        return NV_EFFECT_CORE_ERROR_UNKNOWN;
    }

    /** Pixels of the texture; the stand-in reads none, so the buffer (RGBA, imageWidth x imageHeight) is blank. */
    public java.nio.ByteBuffer downloadFromTexture(int texId, NvsVideoResolution resolution, int pixelFormat, int flags) {
        int w = resolution == null ? 0 : Math.max(0, resolution.imageWidth);
        int h = resolution == null ? 0 : Math.max(0, resolution.imageHeight);
        return java.nio.ByteBuffer.allocateDirect(w * h * 4);
    }

    public void clearEffectResources(NvsVideoEffect effect) {
    }

    public void clearCacheResources() {
    }

    public void cleanUp() {
        initialized = false;
    }
}
