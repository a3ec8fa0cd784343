// Stand-in for VasDolly's channel reader (com.tencent.vasdolly.helper), a library no registry serves: the APK
// carries no channel block here, so there is no channel (null).
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    /** The channel written into the installed APK; null when it has none. */
    public static String getChannel(Context context) {
        return null;
    }
}
