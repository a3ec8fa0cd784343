/*
 * Holds one eye's gaze values: a projected origin, a three-part direction, roll, pitch and yaw
 * angles, and a ratio. All nine are floats that start at 0. Each field is public and has a plain
 * getter and setter, and toString prints all nine values in the order they are declared.
 */
package com.megvii.facepp.multi.sdk.gaze;

/**
 * 视线信息
 * 眼睛在两个摄像头坐标系下的投影信息，单位为 Pixel (u,v) 坐标系；
 * roll-x, pitch-y, yaw-z 水平为 x, 垂直为 y, 垂直屏幕向外为 z;
 */
public class GazeInfo {

    public float centerX;  //视线向量在图像坐标系上的投影原点的x轴坐标

    public float centerY;  //视线向量在图像坐标系上的投影原点的y轴坐标

    public float vectorX;  //视线向量在图像坐标系上的投影向量中x轴分量

    public float vectorY;  //视线向量在图像坐标系上的投影向量中y轴分量

    /**
     * vectorZ is stored with the two image-plane parts and returned unchanged. Nothing here
     * normalises the vector or checks it against the angles.
     */
    public float vectorZ;  //视线向量在图像坐标系上的投影向量中z轴分量

    public float roll;     //视线向量在图像坐标系上的投影向量中x轴旋转角

    public float pitch;    //视线向量在图像坐标系上的投影向量中y轴旋转角

    public float yaw;      //视线向量在图像坐标系上的投影向量中z轴旋转角

    /**
     * Nothing here computes or checks this ratio. It keeps whatever value the producer sets.
     */
    public float hwRatio;  //图像的宽高比

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getHwRatio() {
        return hwRatio;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    public float getVectorX() {
        return vectorX;
    }

    public float getVectorY() {
        return vectorY;
    }

    public float getVectorZ() {
        return vectorZ;
    }

    public float getYaw() {
        return yaw;
    }

    /**
     * The setters assign values without range checks. Angles and the ratio are stored as given, in
     * whatever unit the producer uses.
     */
    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public void setHwRatio(float hwRatio) {
        this.hwRatio = hwRatio;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public void setVectorX(float vectorX) {
        this.vectorX = vectorX;
    }

    public void setVectorY(float vectorY) {
        this.vectorY = vectorY;
    }

    public void setVectorZ(float vectorZ) {
        this.vectorZ = vectorZ;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    @Override
    public String toString() {
        // Builds text such as GazeInfo{centerX=1.0, centerY=2.0, …, hwRatio=0.75}. Floats print
        // through Float.toString, so an unset field shows as 0.0.
        return new StringBuffer("GazeInfo{").append("centerX=").append(centerX).append(", centerY=").append(centerY).append(", vectorX=").append(vectorX).append(", vectorY=").append(vectorY).append(", vectorZ=").append(vectorZ).append(", roll=").append(roll).append(", pitch=").append(pitch).append(", yaw=").append(yaw).append(", hwRatio=").append(hwRatio).append('}').toString();
    }
}
