/*
 * Models the top-level response for topic videos. Gson maps the error flag, success code, message
 * and topic image, and converts the "data" array into Datum groups, each holding its own Topic
 * list.
 */
package com.lorvovik.FreeAccessmodule.TopicWithVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicWithVideo {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("topic_image")
    @Expose
    public String topic_image;
    /**
     * Stays null when the response has no "data" key. A caller walking data and then each group's
     * topics must check both levels for null.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public List<Datum> getData() {
        return data;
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

    public String getTopic_image() {
        return topic_image;
    }

    public void setData(List<Datum> data) {
        this.data = data;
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

    public void setTopic_image(String topic_image) {
        this.topic_image = topic_image;
    }

}
