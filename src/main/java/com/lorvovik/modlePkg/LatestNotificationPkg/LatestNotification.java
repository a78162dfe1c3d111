/*
 * Gson fills this from a reply whose letest_update array becomes LetestUpdate items. There are
 * getters only, no setters.
 */
package com.lorvovik.modlePkg.LatestNotificationPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatestNotification {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("letest_update")
    @Expose
    public List<LetestUpdate> letestUpdate;

    public Integer getSuccess() {
        return success;
    }

    public List<LetestUpdate> getLetestUpdate() {
        return letestUpdate;
    }
}
