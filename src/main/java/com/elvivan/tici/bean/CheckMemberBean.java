/*
 * Holds content, an int isMember flag, a long face_wait_time and is_shareable, with plain getters
 * and setters.
 */
package com.elvivan.tici.bean;

public class CheckMemberBean {

    public String content;
    public int isMember;
    public long face_wait_time;
    //是否开通分享
    public boolean is_shareable;

    public CheckMemberBean() {
    }

    /**
     * Sets only isMember; content stays null, face_wait_time stays 0 and is_shareable stays false.
     */
    public CheckMemberBean(int isMember){
       this.isMember = isMember;
    }

    public String getContent() {
        return content;
    }

    public long getFace_wait_time() {
        return face_wait_time;
    }

    public int getIsMember() {
        return isMember;
    }

    /**
     * The accessors are named isShareable and setShareable while the field is is_shareable; both
     * read and write that same field.
     */
    public boolean isShareable() {
        return is_shareable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFace_wait_time(long face_wait_time) {
        this.face_wait_time = face_wait_time;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public void setShareable(boolean shareable) {
        is_shareable = shareable;
    }
}
