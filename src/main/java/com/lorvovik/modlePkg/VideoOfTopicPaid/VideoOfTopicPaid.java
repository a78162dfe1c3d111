/*
 * Paid-video reply with two levels. Gson fills the shared error, success and msg fields, a
 * topic_image string for the whole reply, and the data_paid list of DataPaid groups, each holding
 * its own TopicsPaid videos.
 */
package com.lorvovik.modlePkg.VideoOfTopicPaid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoOfTopicPaid {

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
    @SerializedName("data_paid")
    @Expose
    public List<DataPaid> dataPaid;

    public Integer getSuccess() {
        return success;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public List<DataPaid> getDataPaid() {
        return dataPaid;
    }
}
