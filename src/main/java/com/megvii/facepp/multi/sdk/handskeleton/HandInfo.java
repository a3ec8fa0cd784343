/*
 * Holds one detected hand: a box, a confidence, a gesture label with a score per gesture, a frame
 * index and thirty key-point slots, of which detailNum are counted. The constructor creates every
 * point slot and the box up front, so a producer can write values into existing objects. The
 * setters instead replace whole objects or arrays. Two nested enums name the gesture classes and
 * the twenty-one hand point positions.
 */
package com.megvii.facepp.multi.sdk.handskeleton;

public class HandInfo {

    /**
     * 手势类型定义
     */
    public enum MG_GESTURE_TYPE {

        MG_GESTURE_TYPE_UNKNOWN,                //未知手势

        MG_GESTURE_TYPE_HEART_A,	            //大爱心手势

        MG_GESTURE_TYPE_HEART_B,	            //爱心手势

        MG_GESTURE_TYPE_HEART_C,	            //爱心手势

        MG_GESTURE_TYPE_HEART_D,	            //爱心手势

        MG_GESTURE_TYPE_OK,	                    //OK手势

        MG_GESTURE_TYPE_HAND_OPEN,	            //张开的手掌

        MG_GESTURE_TYPE_THUMB_UP,	            //点赞手势

        MG_GESTURE_TYPE_THUMB_DOWN,	            //拇指向下手势

        MG_GESTURE_TYPE_ROCK,	                //摇滚手势

        MG_GESTURE_TYPE_NAMASTE,	            //合十

        MG_GESTURE_TYPE_PALM_UP,	            //托掌

        MG_GESTURE_TYPE_FIST,	                //拳头

        MG_GESTURE_TYPE_INDEX_FINGER_UP,	    //食指上指

        MG_GESTURE_TYPE_DOUBLE_FINGER_UP,	    //食指和中指并起来一起上指

        MG_GESTURE_TYPE_VICTORY,	            //剪刀手

        MG_GESTURE_TYPE_BIG_V,	                //大拇指和食指在适合的位置交错形成大大的V

        MG_GESTURE_TYPE_PHONECALL,	            //大拇指和小拇指做出打电话手势

        MG_GESTURE_TYPE_BEG,	                //乞讨手势

        MG_GESTURE_TYPE_THANKS,	                //抱拳手势

        /**
         * This last constant is a count, not a gesture. Its ordinal, 20, sets the size of
         * gestureProbabilities, so any new gesture must be added before it.
         */
        MG_GESTURE_TYPE_TYPE_COUNT,	            //手势总数
    }

    /**
     * This static can be changed, but the array is sized when each HandInfo is built. A later
     * change affects only new instances, and the constructor loop depends on the array and the
     * static still matching.
     */
    public static int max_detail_num = 30;

    public HandRect handRect = new HandRect();                  //手掌方框

    /**
     * Nothing here ties detailNum to the length of pointDetails, which is 30 by default. Whoever
     * sets it must keep it within that length.
     */
    public int detailNum = 0;                  //关键点个数

    public float confidence;                   //手掌置信度

    public HandPoint pointDetails[] = new HandPoint[max_detail_num];          //手掌关键点

    /**
     * gesture starts as null, not MG_GESTURE_TYPE_UNKNOWN, until something assigns it.
     */
    public MG_GESTURE_TYPE gesture;            //手势类型

    public int handIndex;                      //每帧手掌的index

    /**
     * Indexed by gesture ordinal from 0 to 19. For example, the score for MG_GESTURE_TYPE_OK is at
     * index 5 and the score for MG_GESTURE_TYPE_THANKS is at index 19.
     */
    public float []gestureProbabilities = new float[MG_GESTURE_TYPE.MG_GESTURE_TYPE_TYPE_COUNT.ordinal()];  //各个手势的置信度分数值

    public HandInfo(){
        for(int i = 0; i < max_detail_num; ++i){
            pointDetails[i] = new HandPoint();
        }
    }

    public float getConfidence() {
        return confidence;
    }

    public int getDetailNum() {
        return detailNum;
    }

    public MG_GESTURE_TYPE getGesture() {
        return gesture;
    }

    public float[] getGestureProbabilities() {
        return gestureProbabilities;
    }

    public int getHandIndex() {
        return handIndex;
    }

    public HandRect getHandRect() {
        return handRect;
    }

    public HandPoint[] getPointDetails() {
        return pointDetails;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public void setDetailNum(int detailNum) {
        this.detailNum = detailNum;
    }

    public void setGesture(MG_GESTURE_TYPE gesture) {
        this.gesture = gesture;
    }

    public void setGestureProbabilities(float[] gestureProbabilities) {
        // The setter stores the caller's array itself. An array of a different length no longer
        // lines up with the twenty gesture ordinals.
        this.gestureProbabilities = gestureProbabilities;
    }

    public void setHandIndex(int handIndex) {
        this.handIndex = handIndex;
    }

    public void setHandRect(HandRect handRect) {
        this.handRect = handRect;
    }

    public void setPointDetails(HandPoint[] pointDetails) {
        // The setter replaces the whole array, so the points created in the constructor are
        // dropped. A shorter array also makes detailNum values up to 30 unsafe.
        this.pointDetails = pointDetails;
    }

    /**
     * Each ordinal matches the number in its comment, from 0 for the wrist to 20. Each finger runs
     * MCP, PIP, DIP, TIP from base to tip; for example, the index fingertip MGH_ITIP is 8. All
     * twenty-one tags fit within the thirty point slots.
     */
    public enum HandPointTag {

        MGH_WRIST,  //0
        // 拇指点
        MGH_TMCP,   //1
        MGH_TPIP,   //2
        MGH_TDIP,   //3
        MGH_TTIP,   //4
        // 食指点
        MGH_IMCP,   //5
        MGH_IPIP,   //6
        MGH_IDIP,   //7
        MGH_ITIP,   //8
        // 中指点
        MGH_MMCP,   //9
        MGH_MPIP,   //10
        MGH_MDIP,   //11
        MGH_MTIP,   //12
        // 无名指点
        MGH_RMCP,   //13
        MGH_RPIP,   //14
        MGH_RDIP,   //15
        MGH_RTIP,   //16
        // 小指点
        MGH_PMCP,   //17
        MGH_PPIP,   //18
        MGH_PDIP,   //19
        MGH_PTIP,   //20
    }
}
