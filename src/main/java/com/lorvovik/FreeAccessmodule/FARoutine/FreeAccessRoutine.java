/*
 * Gson model of a free-access routine response. The error flag, success code, message and
 * free_routine list of Routine items map from the JSON keys named in SerializedName. Only success
 * and the list have accessors; error and msg are read as public fields.
 */
package com.lorvovik.FreeAccessmodule.FARoutine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lorvovik.modlePkg.RoutineModule.Routine;

import java.util.List;

public class FreeAccessRoutine {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("free_routine")
    @Expose
    public List<Routine> freeRoutine = null;

    public Integer getSuccess() {
        return success;
    }

    public List<Routine> getFreeRoutine() {
        return freeRoutine;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setFreeRoutine(List<Routine> freeRoutine) {
        this.freeRoutine = freeRoutine;
    }

}
