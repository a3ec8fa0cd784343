package com.elvivan.tici.api;

import java.util.ArrayList;

/**
 * Response of the speech-recognition service used by the transcription screen: the OAuth
 * access token when one is fetched, and the recognised lines ({@code words_result}, each a map
 * with a "words" entry) when audio is recognised.
 */
public class SpeechRecognitionResponse<T> {

    private String access_token;
    private long expires_in;
    private ArrayList<T> words_result;
    private int error_code;
    private String error_msg;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public ArrayList<T> getWords_result() {
        return words_result;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
