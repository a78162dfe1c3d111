/*
 * Wraps an exam schedule response, mapping error, success, msg and the "examschedule" array onto
 * fields, with each array element becoming one Examschedule.
 */
package com.lorvovik.modlePkg.examSchadule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamSchaduleResponse {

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
     * Null when the key is absent, and success is a boxed Integer, so check it for null before
     * comparing it with an int.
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
