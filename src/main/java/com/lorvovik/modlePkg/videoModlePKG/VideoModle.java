/*
 * Decodes a response that carries only the video_class array, each element a VideoClas of this
 * package, with no error, success or msg fields.
 */
package com.lorvovik.modlePkg.videoModlePKG;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoModle {

    /**
     * This field is null when the video_class key is absent.
     */
    @SerializedName("video_class")
    @Expose
    public List<VideoClas> videoClasses = null;

    public List<VideoClas> getVideoClass() {
        return videoClasses;
    }

    public void setVideoClass(List<VideoClas> videoClasses) {
        this.videoClasses = videoClasses;
    }

}
