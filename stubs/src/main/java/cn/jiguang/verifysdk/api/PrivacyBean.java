// Stand-in for the JiGuang SDKs (JVerification one-key login, JCore, JPush; cn.jiguang, cn.jpush), vendor SDKs
// no registry serves: one-key login is not available (init, pre-login and login report failure on the main
// thread); push/LBS switches are kept. Only the members the app calls.
package cn.jiguang.verifysdk.api;

/** One link of the privacy text: its name, url and the separator shown before it. */
public class PrivacyBean {
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSeparator() {
        return separator;
    }
}
