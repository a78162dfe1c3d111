/*
 * Gson fills this from a reply whose access_topic array becomes AccessTopic objects, next to the
 * shared error, success and msg fields.
 */
package com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AskMeTopicResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    /**
     * It is boxed, so it is null when the key is missing, and unboxing it then throws.
     */
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("access_topic")
    @Expose
    public List<AccessTopic> accessTopic = null;

    public Integer getSuccess() {
        return success;
    }

    public List<AccessTopic> getAccessTopic() {
        return accessTopic;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setAccessTopic(List<AccessTopic> accessTopic) {
        this.accessTopic = accessTopic;
    }

}
