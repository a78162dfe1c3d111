/*
 * Carries one topic entry decoded by Gson: the keys id, days, topic, thumbnail and video land in
 * five String fields, the last two of which are named as URLs. SubjectWiseTopicModle collects
 * these from its gove_topic array. Each getter and setter is named after its JSON key, not after
 * its field.
 */
package com.lorvovik.modlePkg.topicPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoveTopic {

    @SerializedName("id")
    @Expose
    public String topicId;
    /**
     * The days value is kept as a String and is never parsed to a number here, so whatever format
     * the server sends passes through unchanged.
     */
    @SerializedName("days")
    @Expose
    public String topicDays;
    @SerializedName("topic")
    @Expose
    public String topicName;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnailUrl;
    @SerializedName("video")
    @Expose
    public String videoUrl;

    public String getDays() {
        return topicDays;
    }

    public String getId() {
        return topicId;
    }

    public String getThumbnail() {
        return thumbnailUrl;
    }

    public String getTopic() {
        return topicName;
    }

    public String getVideo() {
        return videoUrl;
    }

    public void setDays(String topicDays) {
        this.topicDays = topicDays;
    }

    public void setId(String topicId) {
        this.topicId = topicId;
    }

    public void setThumbnail(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTopic(String topicName) {
        this.topicName = topicName;
    }

    public void setVideo(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
