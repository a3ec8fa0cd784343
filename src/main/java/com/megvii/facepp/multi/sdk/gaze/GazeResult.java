/*
 * Pairs two GazeInfo objects, one for each eye. Both start as null, so a reader must check them
 * before use until a setter or direct field write assigns them.
 */
package com.megvii.facepp.multi.sdk.gaze;

/**
 * 视线检测结果
 */
public class GazeResult {

    public GazeInfo leftEyeGaze;   //左眼视线向量

    public GazeInfo rightEyeGaze;  //右眼视线向量

    public GazeInfo getLeftEyeGaze() {
        return leftEyeGaze;
    }

    public GazeInfo getRightEyeGaze() {
        return rightEyeGaze;
    }

    public void setLeftEyeGaze(GazeInfo leftEyeGaze) {
        this.leftEyeGaze = leftEyeGaze;
    }

    public void setRightEyeGaze(GazeInfo rightEyeGaze) {
        this.rightEyeGaze = rightEyeGaze;
    }
}
