/*
 * Holds three ints (task_id, queue and wait_time) and is Serializable, so it can travel whole in
 * an Intent or Bundle.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

public class FaceResultBean implements Serializable {

    public int task_id;
    public int queue;
    /**
     * wait_time is an int with no unit or range applied here.
     */
    public int wait_time;

    public int getQueue() {
        return queue;
    }

    public int getTask_id() {
        return task_id;
    }

    public int getWait_time() {
        return wait_time;
    }

    public void setQueue(int queue) {
        this.queue = queue;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public void setWait_time(int wait_time) {
        this.wait_time = wait_time;
    }
}
