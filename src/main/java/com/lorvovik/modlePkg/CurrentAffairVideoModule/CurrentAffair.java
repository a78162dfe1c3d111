/*
 * Holds one entry of a current_affairs JSON array. Gson fills the four public String fields from
 * the keys named in @SerializedName, and each getter or setter reads or writes exactly one of
 * those fields.
 */
package com.lorvovik.modlePkg.CurrentAffairVideoModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentAffair {

    /**
     * A key missing from the JSON leaves its field null, so callers check before using id,
     * thumbnail, title or video.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("video")
    @Expose
    public String video;

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
