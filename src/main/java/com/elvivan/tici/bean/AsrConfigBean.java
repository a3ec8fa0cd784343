/*
 * Holds an app key and a token whose getters return them with fixed-size leading blocks reordered,
 * falling back to the stored text when that fails.
 */
package com.elvivan.tici.bean;

public class AsrConfigBean {

    public String appKey;
    public String token;

    public String getAppKey() {
        try {
            // Swaps the first and third three-character blocks, so abcdefghijk becomes
            // ghidefabcjk; a null key or one shorter than 9 characters throws inside the try, and
            // the stored value is returned.
            String s0 = appKey.substring(0, 3);
            String s1 = appKey.substring(3, 6);
            String s2 = appKey.substring(6, 9);
            String s3 = appKey.substring(9);
            String realKey = s2 + s1 + s0 + s3;
            return realKey;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return appKey;
    }

    public String getToken() {
        try {
            // Uses the same scheme with five-character blocks, so a token that is null or shorter
            // than 15 characters comes back as stored.
            String t0 = token.substring(0, 5);
            String t1 = token.substring(5, 10);
            String t2 = token.substring(10, 15);
            String t3 = token.substring(15);
            String realToken = t2 + t1 + t0 + t3;
            return realToken;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
