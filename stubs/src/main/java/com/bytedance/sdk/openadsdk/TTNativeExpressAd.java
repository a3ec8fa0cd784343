// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), a vendor SDK no
// registry serves: no ad is ever filled (every load reports an error on the main thread). Only the members the
// app calls.
package com.bytedance.sdk.openadsdk;

/** A loaded express ad (the stand-in never loads one). */
public interface TTNativeExpressAd {
    void destroy();
}
