/*
 * One topic from the fatopic list: an id and a topic name, both kept as strings. A key missing
 * from the JSON leaves its field null.
 */
package com.lorvovik.FreeAccessmodule.FATopicofsubject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fatopic {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("topic")
    @Expose
    public String topic;

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

}
