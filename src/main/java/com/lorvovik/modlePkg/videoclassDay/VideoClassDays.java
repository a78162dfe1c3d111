/*
 * Wraps a days response decoded by Gson: an error flag, an Integer success code, the msg text and
 * the days array of Day entries. All of these are wrapper or reference types, so any key the
 * response omits stays null.
 */
package com.lorvovik.modlePkg.videoclassDay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoClassDays {

    @SerializedName("error")
    @Expose
    public Boolean errorFlag;
    @SerializedName("success")
    @Expose
    public Integer successCode;
    @SerializedName("msg")
    @Expose
    public String message;
    /**
     * An empty JSON array gives an empty list, while a missing days key leaves null, so callers
     * should check for both before indexing.
     */
    @SerializedName("days")
    @Expose
    public List<Day> days = null;

    public List<Day> getDays() {
        return days;
    }

    public Boolean getError() {
        return errorFlag;
    }

    public String getMsg() {
        return message;
    }

    public Integer getSuccess() {
        return successCode;
    }

    public void setDays(List<Day> days) {
        this.days = days;
    }

    public void setError(Boolean errorFlag) {
        this.errorFlag = errorFlag;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public void setSuccess(Integer successCode) {
        this.successCode = successCode;
    }

}
