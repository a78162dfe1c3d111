/*
 * Holds one entry of the cavideo array (topic, image and video strings), filled by Gson and read
 * or replaced through accessors.
 */
package com.lorvovik.modlePkg.CurrentAffairVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cavideo {

    @SerializedName("topic")
    @Expose
    public String topic;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("video")
    @Expose
    public String video;

    public String getTopic() {
        return topic;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
