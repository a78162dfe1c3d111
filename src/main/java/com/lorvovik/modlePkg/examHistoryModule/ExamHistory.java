/*
 * Wraps an exam-history response, with Gson filling the error flag, success code, message and the
 * "history" array as History entries.
 */
package com.lorvovik.modlePkg.examHistoryModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamHistory {

    @SerializedName("error")
    @Expose

    public Boolean error;
    @SerializedName("success")
    @Expose

    public Integer success;
    @SerializedName("msg")
    @Expose

    public String msg;
    /**
     * Null until Gson sees a "history" key, while an empty JSON array gives an empty list instead,
     * so callers should handle both cases.
     */
    @SerializedName("history")
    @Expose

    public List<History> history = null;

    public Boolean getError() {
        return error;
    }

    public List<History> getHistory() {
        return history;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }


}
