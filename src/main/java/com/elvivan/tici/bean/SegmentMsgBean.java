/*
 * Carries a long cid, an int tabId and an isNone flag together. The no-argument constructor leaves
 * them as 0, 0 and false.
 */
package com.elvivan.tici.bean;

public class SegmentMsgBean {

    public boolean isNone;
    public long cid;
    public int tabId;

    public SegmentMsgBean() {
    }

    /**
     * Fills all three fields at once; the argument order is cid, tabId, isNone.
     */
    public SegmentMsgBean(long cid, int tabId, boolean isNone) {
        this.cid = cid;
        this.tabId = tabId;
        this.isNone = isNone;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public boolean isNone() {
        return isNone;
    }

    public void setNone(boolean none) {
        isNone = none;
    }

}
