/*
 * Models the routine days response envelope. Gson maps the error flag, success code and message,
 * and converts the "days" JSON array into Day objects.
 */
package com.lorvovik.FreeAccessmodule.RoutineDays;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutineDays {

    /**
     * Boxed types let a missing key stay null rather than default to false or zero.
     */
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
     * Remains null if the response omits "days", so check it before use.
     */
    @SerializedName("days")
    @Expose
    public List<Day> days = null;

    public List<Day> getDays() {
        return days;
    }

    public Boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setDays(List<Day> days) {
        this.days = days;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
