/*
 * Wraps an e-book list response: Gson maps the error flag, success code, message, a topic image
 * value and a list of Ebook entries from their JSON keys onto public fields.
 */
package com.lorvovik.modlePkg.ebookModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EbookResponse {

    @SerializedName("error")
    @Expose

    public Boolean error;
    /**
     * Boxed Integer, so a missing "success" key leaves null, and unboxing it to int would throw
     * NullPointerException.
     */
    @SerializedName("success")
    @Expose

    public Integer success;
    @SerializedName("msg")
    @Expose

    public String msg;
    /**
     * The field name differs from its JSON key "topic_image" and only the annotation links them,
     * so the field can be renamed without changing decoding as long as the annotation stays.
     */
    @SerializedName("topic_image")
    @Expose

    public String topicImage;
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

    public String getTopicImage() {
        return topicImage;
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

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }


}
