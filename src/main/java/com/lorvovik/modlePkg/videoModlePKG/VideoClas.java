/*
 * Represents one video class entry that Gson reads from JSON, copying id, days, topic, thumbnail
 * and video into five String fields; VideoModle gathers these from its video_class array. The same
 * keys appear in the VideoClas of videoClassModule, but this is a separate type, so code that
 * imports one cannot take the other.
 */
package com.lorvovik.modlePkg.videoModlePKG;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoClas {

    /**
     * The id is kept as a String; an id key missing from the object leaves this field null.
     */
    @SerializedName("id")
    @Expose
    public String videoClassId;
    @SerializedName("days")
    @Expose
    public String videoDays;
    @SerializedName("topic")
    @Expose
    public String videoTopic;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnailUrl;
    @SerializedName("video")
    @Expose
    public String videoUrl;

    public String getDays() {
        return videoDays;
    }

    public String getId() {
        return videoClassId;
    }

    public String getThumbnail() {
        return thumbnailUrl;
    }

    public String getTopic() {
        return videoTopic;
    }

    public String getVideo() {
        return videoUrl;
    }

    public void setDays(String videoDays) {
        this.videoDays = videoDays;
    }

    public void setId(String videoClassId) {
        this.videoClassId = videoClassId;
    }

    public void setThumbnail(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTopic(String videoTopic) {
        this.videoTopic = videoTopic;
    }

    public void setVideo(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
