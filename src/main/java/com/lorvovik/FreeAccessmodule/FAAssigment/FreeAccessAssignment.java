/*
 * Wraps the server's assignment response, parsed by Gson: an error flag, a message, a success
 * code, a topic image name and the list of Assigment items. Each field maps to its JSON key by
 * @SerializedName.
 */
package com.lorvovik.FreeAccessmodule.FAAssigment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreeAccessAssignment {


    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("topic_image")
    @Expose
    public String topicImage;
    /**
     * Filled from the key "assigment". It starts null, so a response without that key yields a
     * null list rather than an empty one.
     */
    @SerializedName("assigment")
    @Expose
    public List<Assigment> assigment = null;

    public List<Assigment> getAssigment() {
        return assigment;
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

    /**
     * Returns the value of the JSON key "topic_image"; the accessor keeps the key's underscore
     * spelling, not the field's name.
     */
    public String getTopic_image() {
        return topicImage;
    }

    public void setAssigment(List<Assigment> assigment) {
        this.assigment = assigment;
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
        this.topicImage = topic_image;
    }
}
