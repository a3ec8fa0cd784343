// Stand-in for the Qiyu customer-service SDK (com.qiyukf, NetEase), a vendor SDK no registry serves: the service
// is not available (no session, no chat fragment; user info reports failure). Only the members the app calls.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UnicornGifImageLoader gifImageLoader;
}
