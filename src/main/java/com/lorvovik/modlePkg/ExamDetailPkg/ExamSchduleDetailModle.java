/*
 * Maps the exam-schedule response. Gson binds error, success and msg and turns each element of the
 * examschedule array into an Examschedule, which the accessors return unchanged.
 */
package com.lorvovik.modlePkg.ExamDetailPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamSchduleDetailModle {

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
     * Gson binds this by the "examschedule" key, not by the Java name, so renaming the field
     * changes no parsing. The accessors are named getExamschedule and setExamschedule. The field
     * is null when the key is absent and empty for an empty array.
     */
    @SerializedName("examschedule")
    @Expose
    public List<Examschedule> examSchedules = null;

    public Boolean getError() {
        return error;
    }

    public List<Examschedule> getExamschedule() {
        return examSchedules;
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

    public void setExamschedule(List<Examschedule> examSchedules) {
        this.examSchedules = examSchedules;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
