/*
 * Holds one routine day entry that Gson reads from JSON. The id, days and status values all arrive
 * as strings, so the caller must parse any numeric or flag meaning itself.
 */
package com.lorvovik.FreeAccessmodule.RoutineDays;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Day {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("days")
    @Expose
    public String days;
    @SerializedName("status")
    @Expose
    public String status;

    public String getDays() {
        return days;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
