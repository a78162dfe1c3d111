/*
 * Gson model of a free-access video response. The error flag, success code, message and the
 * video_class list of VideoClas items from this package map from the named JSON keys. Only success
 * and the list have accessors.
 */
package com.lorvovik.FreeAccessmodule.FAVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosFreeAccess {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("video_class")
    @Expose
    public List<VideoClas> videoClass = null;

    public Integer getSuccess() {
        return success;
    }

    public List<VideoClas> getVideoClass() {
        return videoClass;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setVideoClass(List<VideoClas> videoClass) {
        this.videoClass = videoClass;
    }

}
