/*
 * Id and topic pair that Gson fills from each element of the catopic array in a CurrentAffairTopic
 * reply.
 */
package com.lorvovik.modlePkg.currentAffairTopic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Catopic {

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
