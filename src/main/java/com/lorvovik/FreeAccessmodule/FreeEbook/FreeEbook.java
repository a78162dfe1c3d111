/*
 * Models the response envelope for an ebook request. Gson fills the error flag, success code,
 * message and topic image string, and turns the "ebook" JSON array into a list of Ebook objects.
 */
package com.lorvovik.FreeAccessmodule.FreeEbook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreeEbook {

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
     * Starts as null and stays null when the response has no "ebook" key, so check it before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("ebook")
    @Expose
    public List<Ebook> ebook = null;

    public List<Ebook> getEbook() {
        return ebook;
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

    public void setEbook(List<Ebook> ebook) {
        this.ebook = ebook;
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
