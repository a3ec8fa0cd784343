/*
 * Holds four string fields describing a task's status, each with a getter and setter. Gson reads
 * the video field from either "video" or "result", so both payload shapes end up in getVideo.
 */
package com.elvivan.galvafen.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <p><b>制作状态</b>
 *
 */
public class MakingStatusBean {

    /**
     * 名称
     */
    public String getAiName() {
        return aiName;
    }

    public void setAiName(String aiName) {
        this.aiName = aiName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getThirdTaskId() {
        return thirdTaskId;
    }

    public void setThirdTaskId(String thirdTaskId) {
        this.thirdTaskId = thirdTaskId;
    }

    private String aiName;
    /**
     * Kept as free text. No fixed set of status values is enforced here.
     */
    private String status;
    @SerializedName(alternate = "result", value = "video")
    private String video;
    /**
     * Read from the "thirdTaskId" key only. It stays null when that key is missing.
     */
    private String thirdTaskId;


}
