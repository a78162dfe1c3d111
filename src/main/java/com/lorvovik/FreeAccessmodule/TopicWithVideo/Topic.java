/*
 * Holds one video lesson entry parsed by Gson. It keeps identifiers and labels for the subject and
 * topic it belongs to, plus its title, thumbnail and video, all as strings with plain accessors.
 */
package com.lorvovik.FreeAccessmodule.TopicWithVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Topic {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("subject")
    @Expose
    public String subject;
    @SerializedName("topic")
    @Expose
    public String topic;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * Thumbnail and video are kept exactly as the server sends them. This class does no validation
     * or prefixing, so any code that loads them works with the raw strings.
     */
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("video")
    @Expose
    public String video;
    /**
     * Status is a free string, and this class does no filtering by it.
     */
    @SerializedName("status")
    @Expose
    public String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideo() {
        return video;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
