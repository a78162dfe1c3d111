/*
 * One video item nested under a Datum, bound by Gson with title, video, image, status and
 * free_status strings. The status and free_status values arrive as two separate keys and are kept
 * raw, with no mapping to flags here.
 */
package com.lorvovik.modlePkg.TopicWithVideoCurrentAffair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Topic {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("video")
    @Expose
    public String video;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("free_status")
    @Expose
    public String freeStatus;

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }

    public String getFreeStatus() {
        return freeStatus;
    }
}
