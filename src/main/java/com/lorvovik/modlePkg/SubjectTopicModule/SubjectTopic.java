/*
 * Reply listing topics. Gson fills the error flag, success code, message, a topic_image string and
 * the daywise list of Daywise items.
 */
package com.lorvovik.modlePkg.SubjectTopicModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectTopic {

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
    public String topicImage;
    @SerializedName("daywise")
    @Expose
    public List<Daywise> daywise;

    public Integer getSuccess() {
        return success;
    }

    /**
     * Unlike its siblings, this getter name keeps an underscore, so callers must use this exact
     * name.
     */
    public String getTopic_image() {
        return topicImage;
    }

    public List<Daywise> getDaywise() {
        return daywise;
    }
}
