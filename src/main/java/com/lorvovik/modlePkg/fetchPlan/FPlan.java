/*
 * Holds one plan entry as Gson reads it from JSON, each field bound to the key named in its
 * annotation; FetchPlanModle carries a list of these.
 */
package com.lorvovik.modlePkg.fetchPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FPlan {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("plan_id")
    @Expose
    public String planId;
    /**
     * Price and gst arrive as strings, so a JSON number such as 120 is stored as "120" and callers
     * must parse it before any arithmetic.
     */
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("gst")
    @Expose
    public String gst;

    public String getGst() {
        return gst;
    }

    public String getId() {
        return id;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPrice() {
        return price;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
