/*
 * A plain holder with no checks: the public fields are mirrored by getters and setters. The
 * strings stay null and error stays 0 until something sets them.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A speech recognition result: result_type ("partial_result" / "final_result"), best_result and error (0 when none).
 */
public class AsrResultBean implements Serializable {

    public String result_type;
    public String best_result;
    public int error;

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getBest_result() {
        return best_result;
    }

    public void setBest_result(String best_result) {
        this.best_result = best_result;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

}
