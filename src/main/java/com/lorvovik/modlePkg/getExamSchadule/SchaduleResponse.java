/*
 * Wraps an exam schedule reply: Gson fills the error flag, Integer success code and message, and
 * turns the "examschedule" array into Examschedule objects.
 */
package com.lorvovik.modlePkg.getExamSchadule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchaduleResponse {


    @SerializedName("error")
    @Expose
    public Boolean error;
    /**
     * Boxed, so unlike a primitive it stays null when the key is absent, and callers must check it
     * before unboxing.
     */
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    /**
     * Left null, not an empty list, if the reply has no "examschedule" key; an empty JSON array
     * gives an empty list.
     */
    @SerializedName("examschedule")
    @Expose
    public List<Examschedule> examschedule = null;

    public Boolean getError() {
        return error;
    }

    public List<Examschedule> getExamschedule() {
        return examschedule;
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

    public void setExamschedule(List<Examschedule> examschedule) {
        this.examschedule = examschedule;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
