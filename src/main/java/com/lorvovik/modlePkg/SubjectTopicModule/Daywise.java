/*
 * Simple id and topic pair that Gson fills from each element of the daywise array in a
 * SubjectTopic reply.
 */
package com.lorvovik.modlePkg.SubjectTopicModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Daywise {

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
}
