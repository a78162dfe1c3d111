/*
 * Gson model of a free-access topic response. The error flag, success code, message and fatopic
 * list map from the named JSON keys. Only success and fatopic have accessors; error and msg are
 * public fields.
 */
package com.lorvovik.FreeAccessmodule.FATopicofsubject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FATopicOfSubejctResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("fatopic")
    @Expose
    public List<Fatopic> fatopic = null;

    public Integer getSuccess() {
        return success;
    }

    public List<Fatopic> getFatopic() {
        return fatopic;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setFatopic(List<Fatopic> fatopic) {
        this.fatopic = fatopic;
    }

}
