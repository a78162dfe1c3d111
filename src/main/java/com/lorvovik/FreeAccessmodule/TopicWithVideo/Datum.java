/*
 * Represents one subject-and-topic group in the video response, read by Gson from JSON. Its nested
 * "topics" array becomes a list of Topic objects, and each Topic carries its own video details.
 */
package com.lorvovik.FreeAccessmodule.TopicWithVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("subject")
    @Expose
    public String subject;
    @SerializedName("topic")
    @Expose
    public String topic;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * Null when the group has no "topics" key. Gson fills it only from a JSON array, and an empty
     * array gives an empty list.
     */
    @SerializedName("topics")
    @Expose
    public List<Topic> topics = null;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public List<Topic> getTopics() {
        return topics;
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

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

}
