/*
 * Serializable result holding a task id, a queue value and a wait time, with getters and setters
 * for each.
 */
package com.elvivan.galvafen.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FaceResultBean implements Serializable {
    /**
     * When reading JSON, Gson accepts "taskId" as well as "task_id". When writing, it uses
     * "task_id".
     */
    @SerializedName(value = "task_id", alternate = "taskId")
    private String task_id;
    private int queue;
    /**
     * Defaults to 5. Gson keeps this default when the JSON omits wait_time, because it builds the
     * object through the implicit no-argument constructor, which runs field initializers.
     */
    private int wait_time = 5;

    public int getQueue() {
        return queue;
    }

    /**
     * 等待的时间
     */
    public int getWait_time() {
        return wait_time;
    }

    public void setQueue(int queue) {
        this.queue = queue;
    }

    public void setWait_time(int wait_time) {
        this.wait_time = wait_time;
    }


    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_id() {
        return task_id;
    }


}
