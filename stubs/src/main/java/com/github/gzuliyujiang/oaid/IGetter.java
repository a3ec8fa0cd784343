// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), a library no registry serves: no vendor OAID
// service is reached, so OAID is unsupported (empty / onOAIDGetError); the client id falls back to the Android ID
// or a stored random GUID. Only the members the app calls.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
