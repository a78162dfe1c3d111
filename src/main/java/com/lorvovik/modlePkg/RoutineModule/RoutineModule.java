/*
 * Wraps a routine JSON response made of an error flag, a success code, a message and the Routine
 * list Gson decodes from the routines key.
 */
package com.lorvovik.modlePkg.RoutineModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutineModule {
    @SerializedName("error")
    @Expose
    public Boolean error;
    /**
     * A boxed Integer, like the Boolean error field, so either one reads null when its key is
     * missing and must be null-checked before unboxing.
     */
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("routines")
    @Expose
    public List<Routine> routines = null;

    public Boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public List<Routine> getRoutines() {
        return routines;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRoutines(List<Routine> routines) {
        this.routines = routines;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
