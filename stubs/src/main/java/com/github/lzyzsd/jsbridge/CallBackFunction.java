// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry: the reply to a bridge message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
