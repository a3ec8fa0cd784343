/*
 * Holds thirteen int settings with plain getters and setters and no logic. Any field never set
 * reads as 0, so callers comparing these against a non-zero value treat an unset field as not
 * matching.
 */
package com.elvivan.tici.bean;

public class SwitchConfigBean {
    /**
     * The first eleven fields plus retain_goods_id have getter and setter pairs below, and
     * tutorial_switch's pair comes first; the class has no logic that links or checks them.
     */
    public int advert;
    public int insert_screen;
    public int face;
    public int is_recordingscreen;
    public int recording_screen;
    public int hot_splash_switch;
    public int landscape_screen_equity;
    public int landscape_screen_copywriting;
    /**
     * An int like the rest, stored and returned without any range check, so a negative value
     * passes through unchanged.
     */
    public int retry_count;
    public int lock_main_generalization;
    public int lock_live_broadcast;
    /**
     * Also an int; nothing here checks that it refers to anything.
     */
    public int retain_goods_id;
    public int tutorial_switch;

    public int getTutorial_switch() {
        return tutorial_switch;
    }

    public void setTutorial_switch(int tutorial_switch) {
        this.tutorial_switch = tutorial_switch;
    }

    public int getAdvert() {
        return advert;
    }

    public void setAdvert(int advert) {
        this.advert = advert;
    }

    public int getFace() {
        return face;
    }

    public void setFace(int face) {
        this.face = face;
    }

    public int getInsert_screen() {
        return insert_screen;
    }

    public void setInsert_screen(int insert_screen) {
        this.insert_screen = insert_screen;
    }

    public int getIs_recordingscreen() {
        return is_recordingscreen;
    }

    public void setIs_recordingscreen(int is_recordingscreen) {
        this.is_recordingscreen = is_recordingscreen;
    }

    public int getRecording_screen() {
        return recording_screen;
    }

    public void setRecording_screen(int recording_screen) {
        this.recording_screen = recording_screen;
    }

    public int getHot_splash_switch() {
        return hot_splash_switch;
    }

    public void setHot_splash_switch(int hot_splash_switch) {
        this.hot_splash_switch = hot_splash_switch;
    }

    public int getLandscape_screen_equity() {
        return landscape_screen_equity;
    }

    public void setLandscape_screen_equity(int landscape_screen_equity) {
        this.landscape_screen_equity = landscape_screen_equity;
    }

    public int getLandscape_screen_copywriting() {
        return landscape_screen_copywriting;
    }

    public void setLandscape_screen_copywriting(int landscape_screen_copywriting) {
        this.landscape_screen_copywriting = landscape_screen_copywriting;
    }

    public int getRetry_count() {
        return retry_count;
    }

    public void setRetry_count(int retry_count) {
        this.retry_count = retry_count;
    }

    public int getLock_main_generalization() {
        return lock_main_generalization;
    }

    public void setLock_main_generalization(int lock_main_generalization) {
        this.lock_main_generalization = lock_main_generalization;
    }

    public int getLock_live_broadcast() {
        return lock_live_broadcast;
    }

    public void setLock_live_broadcast(int lock_live_broadcast) {
        this.lock_live_broadcast = lock_live_broadcast;
    }

    public int getRetain_goods_id() {
        return retain_goods_id;
    }

    public void setRetain_goods_id(int retain_goods_id) {
        this.retain_goods_id = retain_goods_id;
    }
}
