// Stand-in for the Qiyu customer-service SDK (com.qiyukf, NetEase), a vendor SDK no registry serves: the service
// is not available (no session, no chat fragment; user info reports failure). Only the members the app calls.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
