/*
 * Holds one notification entry (title, text and date strings), filled by Gson and read through
 * getters.
 */
package com.lorvovik.modlePkg.LatestNotificationPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LetestUpdate {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("discription")
    @Expose
    public String discription;
    @SerializedName("date")
    @Expose
    public String date;

    public String getTitle() {
        return title;
    }

    public String getDiscription() {
        return discription;
    }

    public String getDate() {
        return date;
    }
}
