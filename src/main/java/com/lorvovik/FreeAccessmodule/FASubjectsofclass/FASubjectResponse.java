/*
 * Gson model of a free-access subject response. The error flag, success code, message and the
 * free_access_subject list map from the JSON keys named in SerializedName. Only success and the
 * list have accessors; error and msg are read as public fields.
 */
package com.lorvovik.FreeAccessmodule.FASubjectsofclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FASubjectResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("free_access_subject")
    @Expose
    public List<FreeAccessSubject> freeAccessSubject = null;

    public Integer getSuccess() {
        return success;
    }

    public List<FreeAccessSubject> getFreeAccessSubject() {
        return freeAccessSubject;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setFreeAccessSubject(List<FreeAccessSubject> freeAccessSubject) {
        this.freeAccessSubject = freeAccessSubject;
    }

}
