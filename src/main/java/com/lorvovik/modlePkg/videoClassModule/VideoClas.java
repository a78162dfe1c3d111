/*
 * Decodes one video class object from JSON: Gson places id, days, topic, thumbnail and video into
 * five String fields, and VideoClassModule holds a list of these under video_class. Its keys and
 * layout match GoveTopic and the VideoClas in videoModlePKG, but each is a distinct type. A list
 * of one therefore cannot be assigned to a field of another without conversion.
 */
package com.lorvovik.modlePkg.videoClassModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoClas {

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
    /**
     * The value is stored exactly as received; nothing in this class checks that it is a
     * well-formed address.
     */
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
