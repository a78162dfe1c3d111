/*
 * Ranking reply. Gson fills the error flag, success code and message, and maps each object under
 * top5 to a Top5 that getTop5 returns.
 */
package com.lorvovik.modlePkg.TopRank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopRankResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("top5")
    @Expose
    public List<Top5> top5;

    public Integer getSuccess() {
        return success;
    }

    public List<Top5> getTop5() {
        return top5;
    }
}
