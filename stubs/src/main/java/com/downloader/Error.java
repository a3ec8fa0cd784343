// Stand-in for PRDownloader (com.downloader, com.mindorks.android:prdownloader), a library no registry serves: a
// small working downloader on OkHttp; listeners are called on the main thread. Only the members the app calls.
package com.downloader;

public class Error {
    private boolean isServerError;
    private boolean isConnectionError;
    private String serverErrorMessage;
    private int responseCode;
    private Exception connectionException;

    public boolean isServerError() {
        return isServerError;
    }

    public void setServerError(boolean serverError) {
        isServerError = serverError;
    }

    public boolean isConnectionError() {
        return isConnectionError;
    }

    public void setConnectionError(boolean connectionError) {
        isConnectionError = connectionError;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public void setServerErrorMessage(String message) {
        serverErrorMessage = message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Exception getConnectionException() {
        return connectionException;
    }

    public void setConnectionException(Exception e) {
        connectionException = e;
    }
}
