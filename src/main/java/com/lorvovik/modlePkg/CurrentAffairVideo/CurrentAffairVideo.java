/*
 * Gson fills this from a reply whose cavideo array becomes Cavideo objects, next to error, success
 * and msg.
 */
package com.lorvovik.modlePkg.CurrentAffairVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentAffairVideo {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("cavideo")
    @Expose
    public List<Cavideo> cavideo = null;

    public Integer getSuccess() {
        return success;
    }

    public List<Cavideo> getCavideo() {
        return cavideo;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setCavideo(List<Cavideo> cavideo) {
        this.cavideo = cavideo;
    }

}
