package com.elvivan.tici.api;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the app's API responses, read by Retrofit/Gson:
 * {@code {"code": 200, "msg": "...", "data": ..., "nothing": false}}. Code 200 is success;
 * {@code nothing} tells a list request that there is no content at all.
 */
public class ApiResponse<T> {

    public static final int SUCCESS = 200;

    private int code;
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;
    private T data;
    private boolean nothing;

    public ApiResponse() {
    }

    public ApiResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isNothing() {
        return nothing;
    }

    public void setNothing(boolean nothing) {
        this.nothing = nothing;
    }
}
