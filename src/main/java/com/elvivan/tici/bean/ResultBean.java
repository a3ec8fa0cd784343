package com.elvivan.tici.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One frame of the realtime speech websocket: its type ("MID_TEXT" interim, "FIN_TEXT" final,
 * "HEARTBEAT"), the recognized text and the error number/message.
 */
public class ResultBean {

    public String type;
    public String result;
    public int errNo;
    public String errMsg;
    public boolean heartBeat;

    /**
     * Parses the frame text; throws JSONException when it is not a JSON object with a type.
     */
    public ResultBean(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        type = json.getString("type");
        result = json.optString("result", "");
        errNo = json.optInt("err_no", 0);
        errMsg = json.optString("err_msg", "");
        heartBeat = "HEARTBEAT".equals(type);
    }

    public String getType() {
        return type;
    }

    public String getResult() {
        return result;
    }

    public int getErrNo() {
        return errNo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isHeartBeat() {
        return heartBeat;
    }
}
