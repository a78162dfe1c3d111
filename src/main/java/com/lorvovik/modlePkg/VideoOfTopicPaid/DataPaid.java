/*
 * One paid topic group. Gson fills the id and topic strings and the nested topics_paid list,
 * turning each element into a TopicsPaid video entry.
 */
package com.lorvovik.modlePkg.VideoOfTopicPaid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataPaid {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("topic")
    @Expose
    public String topic;
    @SerializedName("topics_paid")
    @Expose
    public List<TopicsPaid> topicsPaid;

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public List<TopicsPaid> getTopicsPaid() {
        return topicsPaid;
    }
}
