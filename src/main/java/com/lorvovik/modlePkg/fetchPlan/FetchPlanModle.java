/*
 * Top-level response holding an error flag, a success code, a message and the list of FPlan
 * entries, filled by Gson from the matching JSON keys.
 */
package com.lorvovik.modlePkg.fetchPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchPlanModle {

    @SerializedName("error")
    @Expose
    public Boolean error;
    /**
     * Primitive, so a missing or null "success" key leaves it at 0 rather than null.
     */
    @SerializedName("success")
    @Expose
    public int success;
    @SerializedName("msg")
    @Expose
    public String msg;
    /**
     * Stays null, not empty, when the response omits "plan".
     */
    @SerializedName("plan")
    @Expose
    public List<FPlan> plan = null;

    public Boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public List<FPlan> getPlan() {
        return plan;
    }

    public int getSuccess() {
        return success;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPlan(List<FPlan> plan) {
        this.plan = plan;
    }

    /**
     * Takes an Integer but stores it into the int field, so passing null throws
     * NullPointerException on unboxing.
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }

}
