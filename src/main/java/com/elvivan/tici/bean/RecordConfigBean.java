/*
 * Keeps two parallel sets of flags, one for recorded segments and one for virtual segments.
 * Whether segmentPath is empty picks which set the shared accessors use. TextUtils.isEmpty treats
 * both null and "" as empty. So segmentPath must be set before calling is720P, set720P or
 * setEdited, or those calls read or write the other set. The virtual 720p flag starts true and the
 * recorded one starts false.
 */
package com.elvivan.tici.bean;

import android.text.TextUtils;

public class RecordConfigBean {

    /**
     * When null or empty, is720P, set720P and setEdited act on the record flags; otherwise they
     * act on the virtual flags.
     */
    public String segmentPath;
    public boolean isEditRecord;        //录制分段是否编辑过
    public boolean isEditVirtual;       //虚拟分段是否编辑过
    public boolean isRecord720P;        //录制是否720p
    public boolean isVirtual720P = true;//虚拟是否720p
    public boolean isSegmentLand;
    public int remindRecord;
    public int remindVirtual;

    public int getRemindRecord() {
        return remindRecord;
    }

    public void setRemindRecord(int remindRecord) {
        this.remindRecord = remindRecord;
    }

    public int getRemindVirtual() {
        return remindVirtual;
    }

    public void setRemindVirtual(int remindVirtual) {
        this.remindVirtual = remindVirtual;
    }

    public String getSegmentPath() {
        return segmentPath;
    }

    public void setSegmentPath(String segmentPath) {
        this.segmentPath = segmentPath;
    }

    public boolean isEditRecord() {
        return isEditRecord;
    }

    public boolean isEditVirtual() {
        return isEditVirtual;
    }

    public boolean is720P() {
        // Example: with segmentPath null, a fresh instance returns isRecord720P (false); after
        // setting any non-empty path it returns isVirtual720P (true).
        return TextUtils.isEmpty(segmentPath) ? isRecord720P : isVirtual720P;
    }

    public void set720P(boolean record720P) {
        // Writes only one of the two flags; the other keeps its old value.
        if (TextUtils.isEmpty(segmentPath)) {
            isRecord720P = record720P;
        } else {
            isVirtual720P = record720P;
        }
    }

    public boolean isSegmentLand() {
        return isSegmentLand;
    }

    public void setEdited(boolean edited) {
        // Marks only the set chosen by segmentPath as edited, leaving the other edit flag
        // untouched.
        if (TextUtils.isEmpty(segmentPath)) {
            isEditRecord = edited;
        } else {
            isEditVirtual = edited;
        }
    }

    public void setSegmentLand(boolean segmentLand) {
        isSegmentLand = segmentLand;
    }

    /**
     * Sets the record flag directly, whatever segmentPath holds, unlike set720P.
     */
    public void setRecord720P(boolean record720P) {
        isRecord720P = record720P;
    }

    public void setVirtual720P(boolean virtual720P) {
        isVirtual720P = virtual720P;
    }

}
