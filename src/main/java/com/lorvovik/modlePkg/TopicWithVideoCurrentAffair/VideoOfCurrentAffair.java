/*
 * Current-affair video reply. Gson fills error, success and msg, then builds the data list of
 * Datum groups, each carrying its own nested Topic list, which gives a two-level tree.
 */
package com.lorvovik.modlePkg.TopicWithVideoCurrentAffair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoOfCurrentAffair {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("data")
    @Expose
    public List<Datum> data;

    public Integer getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }
}
