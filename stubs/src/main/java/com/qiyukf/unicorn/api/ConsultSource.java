// Stand-in for the Qiyu customer-service SDK (com.qiyukf, NetEase), a vendor SDK no registry serves: the service
// is not available (no session, no chat fragment; user info reports failure). Only the members the app calls.
package com.qiyukf.unicorn.api;

/** Where a consultation comes from (page uri, title, custom info) and which staff group takes it. */
public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;
    public long groupId;
    public long groupTmpId;
    public long staffId;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
