// Stand-in for the JiGuang SDKs (JVerification one-key login, JCore, JPush; cn.jiguang, cn.jpush), vendor SDKs
// no registry serves: one-key login is not available (init, pre-login and login report failure on the main
// thread); push/LBS switches are kept. Only the members the app calls.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
