/*
 * Holds the response envelope for topics listed per subject: Gson sets the error flag, the int
 * success code, the msg text and the gove_topic array, whose elements become GoveTopic entries.
 */
package com.lorvovik.modlePkg.topicPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectWiseTopicModle {

    @SerializedName("error")
    @Expose
    public Boolean errorFlag;
    /**
     * Because this is an int, a response that lacks the success key leaves 0 here.
     */
    @SerializedName("success")
    @Expose
    public int successCode;
    @SerializedName("msg")
    @Expose
    public String message;
    /**
     * This field stays null when gove_topic is absent; it is reached through getGoveTopic and
     * setGoveTopic, which follow the JSON key.
     */
    @SerializedName("gove_topic")
    @Expose
    public List<GoveTopic> goveTopics = null;

    public Boolean getError() {
        return errorFlag;
    }

    public List<GoveTopic> getGoveTopic() {
        return goveTopics;
    }

    public String getMsg() {
        return message;
    }

    public int getSuccess() {
        return successCode;
    }

    public void setError(Boolean errorFlag) {
        this.errorFlag = errorFlag;
    }

    public void setGoveTopic(List<GoveTopic> goveTopics) {
        this.goveTopics = goveTopics;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public void setSuccess(int successCode) {
        this.successCode = successCode;
    }

}
