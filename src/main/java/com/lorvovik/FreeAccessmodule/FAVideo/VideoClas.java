/*
 * One free-access video entry: title, thumbnail and video, each kept as the string the JSON gives
 * under the same key. A missing key leaves its field null. It shares its simple name with the
 * video-class model in modlePkg, so imports decide which one a file uses.
 */
package com.lorvovik.FreeAccessmodule.FAVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoClas {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("video")
    @Expose
    public String video;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideo() {
        return video;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
