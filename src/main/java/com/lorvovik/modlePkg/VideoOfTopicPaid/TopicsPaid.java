/*
 * One paid video entry under a DataPaid group, bound by Gson with title, thumbnail, video, status
 * and pstatus strings. The status and pstatus values come from separate keys and are returned
 * unchanged, so any interpretation is left to the caller.
 */
package com.lorvovik.modlePkg.VideoOfTopicPaid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicsPaid {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("video")
    @Expose
    public String video;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("pstatus")
    @Expose
    public String pstatus;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideo() {
        return video;
    }

    public String getStatus() {
        return status;
    }

    public String getPstatus() {
        return pstatus;
    }
}
