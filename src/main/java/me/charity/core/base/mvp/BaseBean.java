package me.charity.core.base.mvp;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every API response comes in: {@code {"code": 200, "message": "...", "data": ...}}.
 * Code 200 is success; {@link #TOKEN_INVALID} means the login token is no longer accepted.
 */
public class BaseBean<T> {

    public static final int SUCCESS = 200;
    public static final int TOKEN_INVALID = 401;

    private int code;
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public boolean isTokenInvalid() {
        return code == TOKEN_INVALID;
    }
}
