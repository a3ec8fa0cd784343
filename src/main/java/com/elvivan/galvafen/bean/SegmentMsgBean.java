/*
 * Carries a cid, a tab id and an isNone flag together as one object. Callers either set all three
 * through the three-argument constructor or keep the defaults 0, 0 and false and fill them by
 * setters.
 */
package com.elvivan.galvafen.bean;

public class SegmentMsgBean {
    private long cid;

    private int tabId;

    private boolean isNone;

    public SegmentMsgBean() {
    }

    public long getCid() {
        return this.cid;
    }

    public int getTabId() {
        return this.tabId;
    }

    public boolean isNone() {
        return this.isNone;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setNone(boolean none) {
        this.isNone = none;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public SegmentMsgBean(long cid, int tabId, boolean isNone) {
        this.cid = cid;
        this.tabId = tabId;
        this.isNone = isNone;
    }
}
