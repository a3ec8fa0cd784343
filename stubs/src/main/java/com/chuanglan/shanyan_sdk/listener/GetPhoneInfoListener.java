// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor SDK no registry serves:
// one-key login is not available (phone info and login report failure on the main thread). Only the members the
// app calls.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
