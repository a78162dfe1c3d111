/*
 * Gson fills this from a reply whose papular_video array becomes PapularVideo items, next to
 * error, success and msg, exposed by getters.
 */
package com.lorvovik.modlePkg.PapularVideoPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PapularVIdeoClass {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("papular_video")
    @Expose
    public List<PapularVideo> papularVideo;

    public Integer getSuccess() {
        return success;
    }

    public List<PapularVideo> getPapularVideo() {
        return papularVideo;
    }
}
