// Stand-in for the Meishe effect SDK (com.meicam.effect.sdk), a vendor SDK no registry serves: no effect is
// rendered (render calls report failure and leave the output as it is). Only the members the app calls.
package com.meicam.effect.sdk;

import android.content.Context;

import com.meicam.sdk.NvsRational;

public class NvsEffectSdkContext {
    private static NvsEffectSdkContext instance;

    private NvsEffectSdkContext() {
    }

    /** Makes (once) and returns the context. The licence file is not checked by the stand-in. */
    public static synchronized NvsEffectSdkContext init(Context context, String sdkLicenseFilePath, int flags) {
        if (instance == null) instance = new NvsEffectSdkContext();
        return instance;
    }

    /** null before init(). */
    public static synchronized NvsEffectSdkContext getInstance() {
        return instance;
    }

    private final com.meicam.sdk.NvsAssetPackageManager assetPackageManager = com.meicam.sdk.NvsStreamingContext.newAssetPackageManager();

    public com.meicam.sdk.NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    public NvsVideoEffect createVideoEffect(String fxName, NvsRational aspectRatio) {
        return new NvsVideoEffect(fxName);
    }

    public NvsEffectRenderCore createEffectRenderCore() {
        return new NvsEffectRenderCore();
    }
}
