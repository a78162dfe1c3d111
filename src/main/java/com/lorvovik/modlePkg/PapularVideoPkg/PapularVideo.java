/*
 * Holds one entry with heading, thumbnail and video strings, filled by Gson and read through
 * getters only.
 */
package com.lorvovik.modlePkg.PapularVideoPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PapularVideo {

    @SerializedName("heading")
    @Expose
    public String heading;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("video")
    @Expose
    public String video;

    public String getHeading() {
        return heading;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideo() {
        return video;
    }
}
