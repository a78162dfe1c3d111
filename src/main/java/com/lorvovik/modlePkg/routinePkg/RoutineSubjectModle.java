/*
 * Describes the envelope of a routines response: Gson fills the error flag, the success code, the
 * msg text and the routines array, decoding each array element into one Routine. Every field is a
 * wrapper or reference type, so any key the response leaves out stays null rather than taking a
 * default.
 */
package com.lorvovik.modlePkg.routinePkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutineSubjectModle {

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
     * This field starts null and stays null when the routines key is absent, so callers must check
     * it before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("routines")
    @Expose
    public List<Routine> routines = null;

    public Boolean getError() {
        return errorFlag;
    }

    public String getMsg() {
        return message;
    }

    public List<Routine> getRoutines() {
        return routines;
    }

    public Integer getSuccess() {
        return successCode;
    }

    public void setError(Boolean errorFlag) {
        this.errorFlag = errorFlag;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public void setRoutines(List<Routine> routines) {
        this.routines = routines;
    }

    public void setSuccess(Integer successCode) {
        this.successCode = successCode;
    }

}
