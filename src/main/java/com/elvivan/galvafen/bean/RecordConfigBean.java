/*
 * Holds recording settings in two parallel sets, one for plain recording and one for
 * virtual-background recording, each with a 720p flag and an edited flag. Whether segmentPath is
 * empty picks the set. is720P, set720P and setEdited use the recording fields when segmentPath is
 * null or empty, and the virtual fields otherwise. setSegmentPath must therefore come before them
 * for the calls to target the intended set.
 */
package com.elvivan.galvafen.bean;

import android.text.TextUtils;

public class RecordConfigBean {
    private int remindRecord;
    private int remindVirtual;
    private String segmentPath;
    private boolean isSegmentLand;
    /**
     * Defaults differ: plain recording starts with 720p off, while virtual recording starts with
     * it on.
     */
    private boolean isRecord720P = false;
    private boolean isVirtual720P = true;
    private boolean isEditVirtual;
    private boolean isEditRecord;

    public int getRemindRecord() {
        return remindRecord;
    }

    public int getRemindVirtual() {
        return remindVirtual;
    }

    public String getSegmentPath() {
        return segmentPath;
    }

    public boolean is720P() {
        if (TextUtils.isEmpty(segmentPath)) {
            return this.isRecord720P;
        }
        return this.isVirtual720P;
    }

    public boolean isEditRecord() {
        return isEditRecord;
    }

    public boolean isEditVirtual() {
        return isEditVirtual;
    }

    public boolean isSegmentLand() {
        return isSegmentLand;
    }

    public void set720P(boolean is720p) {
        if (TextUtils.isEmpty(segmentPath)) {
            this.isRecord720P = is720p;
        } else {
            this.isVirtual720P = is720p;
        }
    }

    /**
     * Marks the currently selected set as edited or not, using the same segmentPath switch as
     * set720P.
     */
    public void setEdited(boolean boo) {
        if (TextUtils.isEmpty(segmentPath)) {
            this.isEditRecord = boo;
        } else {
            this.isEditVirtual = boo;
        }
    }

    /**
     * This and setVirtual720P bypass the segmentPath switch and always write their own set.
     */
    public void setRecord720P(boolean is720p) {
        this.isRecord720P = is720p;
    }

    public void setRemindRecord(int remindRecord) {
        this.remindRecord = remindRecord;
    }

    public void setRemindVirtual(int remindVirtual) {
        this.remindVirtual = remindVirtual;
    }

    public void setSegmentLand(boolean boo) {
        this.isSegmentLand = boo;
    }

    public void setSegmentPath(String segmentPath) {
        this.segmentPath = segmentPath;
    }

    public void setVirtual720P(boolean is720p) {
        this.isVirtual720P = is720p;
    }
}
