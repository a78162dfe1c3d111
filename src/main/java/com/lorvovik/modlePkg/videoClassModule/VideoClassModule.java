/*
 * Models a video class response: Gson fills the error flag, the Integer success code, the msg text
 * and the video_class array, turning each element into this package's VideoClas. Every field is a
 * wrapper or reference type, so keys the server leaves out remain null.
 */
package com.lorvovik.modlePkg.videoClassModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoClassModule {

    @SerializedName("error")
    @Expose
    public Boolean errorFlag;
    @SerializedName("success")
    @Expose
    public Integer successCode;
    @SerializedName("msg")
    @Expose
    public String message;
    /**
     * The element type is the VideoClas in this package, not the one in videoModlePKG; the field
     * is null when video_class is missing.
     */
    @SerializedName("video_class")
    @Expose
    public List<VideoClas> videoClasses = null;

    public Boolean getError() {
        return errorFlag;
    }

    public String getMsg() {
        return message;
    }

    public Integer getSuccess() {
        return successCode;
    }

    public List<VideoClas> getVideoClass() {
        return videoClasses;
    }

    public void setError(Boolean errorFlag) {
        this.errorFlag = errorFlag;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public void setSuccess(Integer successCode) {
        this.successCode = successCode;
    }

    public void setVideoClass(List<VideoClas> videoClasses) {
        this.videoClasses = videoClasses;
    }

}
