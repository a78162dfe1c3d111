/*
 * One ranking entry bound by Gson from the top5 array: user id, name, image, rank and history id,
 * all strings. Sorting by rank needs parsing first, because string order puts "10" before "2".
 */
package com.lorvovik.modlePkg.TopRank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Top5 {

    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("rank")
    @Expose
    public String rank;
    @SerializedName("history_id")
    @Expose
    public String historyId;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRank() {
        return rank;
    }

    public String getHistoryId() {
        return historyId;
    }
}
