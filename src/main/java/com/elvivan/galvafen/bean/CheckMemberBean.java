/*
 * Mutable holder for an int member flag, a shareable flag, a long wait time and a content string.
 * Only isMember can be set through a constructor. The other fields keep the Java defaults (false,
 * 0 and null) until their setters run, and the no-argument constructor leaves isMember at 0 as
 * well.
 */
package com.elvivan.galvafen.bean;

public class CheckMemberBean {

    private int isMember;

    public CheckMemberBean(int isMember) {
        this.isMember = isMember;
    }

    public CheckMemberBean() {
    }

    /**
     * 是否能分享
     */
    private boolean is_shareable;

    public boolean isShareable() {
        return is_shareable;
    }

    public void setShareable(boolean shareable) {
        is_shareable = shareable;
    }
    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }
    /**
     * No unit is fixed here. The value is stored and returned unchanged.
     */
    private  long face_wait_time;

    public long getFace_wait_time() {
        return face_wait_time;
    }

    public void setFace_wait_time(long face_wait_time) {
        this.face_wait_time = face_wait_time;
    }
   private String  content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
