/*
 * Maps one day object from JSON onto three String fields, id, days and status, through Gson;
 * VideoClassDays lists these.
 */
package com.lorvovik.modlePkg.videoclassDay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Day {

    @SerializedName("id")
    @Expose
    public String dayId;
    /**
     * The value is read from the key days, so getDays and setDays reach it even though the field
     * is named dayName.
     */
    @SerializedName("days")
    @Expose
    public String dayName;
    @SerializedName("status")
    @Expose
    public String dayStatus;

    public String getDays() {
        return dayName;
    }

    public String getId() {
        return dayId;
    }

    public String getStatus() {
        return dayStatus;
    }

    public void setDays(String dayName) {
        this.dayName = dayName;
    }

    public void setId(String dayId) {
        this.dayId = dayId;
    }

    public void setStatus(String dayStatus) {
        this.dayStatus = dayStatus;
    }

}
