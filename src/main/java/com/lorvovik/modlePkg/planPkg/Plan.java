/*
 * Id and plan-name pair that Gson fills from each element of the plan array in a PlanModle reply.
 */
package com.lorvovik.modlePkg.planPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Plan {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("plan_name")
    @Expose
    public String planName;

    public String getId() {
        return id;
    }

    public String getPlanName() {
        return planName;
    }
}
