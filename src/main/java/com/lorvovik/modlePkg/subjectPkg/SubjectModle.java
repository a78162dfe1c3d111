/*
 * Wraps a subjects response decoded by Gson: an error flag, a success code, a message, and the
 * list under the JSON key subject, with each element becoming a Subject.
 */
package com.lorvovik.modlePkg.subjectPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectModle {

    @SerializedName("error")
    @Expose
    public Boolean errorFlag;
    /**
     * This is a primitive int, unlike the Integer in RoutineSubjectModle, so a missing success key
     * reads as 0 rather than null and cannot be told apart from a 0 the server sent.
     */
    @SerializedName("success")
    @Expose
    public int successCode;
    @SerializedName("msg")
    @Expose
    public String message;
    /**
     * The singular key subject holds the whole array; this field is null when that key is missing.
     */
    @SerializedName("subject")
    @Expose
    public List<Subject> subjects = null;

    public Boolean getError() {
        return errorFlag;
    }

    public String getMsg() {
        return message;
    }

    public List<Subject> getSubject() {
        return subjects;
    }

    public int getSuccess() {
        return successCode;
    }

    public void setError(Boolean errorFlag) {
        this.errorFlag = errorFlag;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public void setSubject(List<Subject> subjects) {
        this.subjects = subjects;
    }

    public void setSuccess(int successCode) {
        this.successCode = successCode;
    }

}
