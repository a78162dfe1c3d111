/*
 * Current-affair topic reply. Gson fills error, success and msg, and turns each element of catopic
 * into a Catopic returned by getCatopic. If the catopic key is missing, Gson leaves the list null
 * rather than empty.
 */
package com.lorvovik.modlePkg.currentAffairTopic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentAffairTopic {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("catopic")
    @Expose
    public List<Catopic> catopic;

    public Integer getSuccess() {
        return success;
    }

    public List<Catopic> getCatopic() {
        return catopic;
    }
}
