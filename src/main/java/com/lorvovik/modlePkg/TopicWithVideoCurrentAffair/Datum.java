/*
 * One topic group in a current-affair video reply: an id and topic string plus a nested topics
 * list, with each element bound by Gson to a Topic.
 */
package com.lorvovik.modlePkg.TopicWithVideoCurrentAffair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("topic")
    @Expose
    public String topic;
    @SerializedName("topics")
    @Expose
    public List<Topic> topics;

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public List<Topic> getTopics() {
        return topics;
    }
}
