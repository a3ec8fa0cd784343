// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.faceunity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.utils.FULogger;

public final class FURenderManager {
    /** Error code of a registration the stand-in cannot accept. */
    public static final int FU_AUTH_NOT_AVAILABLE = 10001;

    private FURenderManager() {
    }

    public static void setKitDebug(FULogger.LogLevel level) {
    }

    public static void setCoreDebug(FULogger.LogLevel level) {
    }

    /** The licence is not accepted: onFail on the main thread. */
    public static void registerFURender(Context context, byte[] auth, OperateCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFail(FU_AUTH_NOT_AVAILABLE, "FaceUnity SDK not available (stand-in)"));
        }
    }
}
