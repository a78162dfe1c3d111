/*
 * Reply carrying the user's subscription records. Alongside the error flag, success code and
 * message, Gson maps each object under subscribe to a Subscribe, read through getSubscribe.
 */
package com.lorvovik.modlePkg.SubscriptionModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("subscribe")
    @Expose
    public List<Subscribe> subscribe;

    public Integer getSuccess() {
        return success;
    }

    public List<Subscribe> getSubscribe() {
        return subscribe;
    }
}
