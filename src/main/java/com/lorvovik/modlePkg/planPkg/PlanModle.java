/*
 * Plan-list reply. Gson fills error, success, msg and the plan list, but only the success code has
 * a getter, so the list is read from its public field.
 */
package com.lorvovik.modlePkg.planPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanModle {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("plan")
    @Expose
    public List<Plan> plan;

    public Integer getSuccess() {
        return success;
    }
}
