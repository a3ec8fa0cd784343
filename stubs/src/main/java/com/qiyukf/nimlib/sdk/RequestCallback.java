// Stand-in for the Qiyu customer-service SDK (com.qiyukf, NetEase), a vendor SDK no registry serves: the service
// is not available (no session, no chat fragment; user info reports failure). Only the members the app calls.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
