/*
 * Holds one routine entry that Gson decodes with an id, a day and a description, all as strings. A
 * key absent from the JSON leaves its field null. RoutineModule carries a list of these under its
 * routines key.
 */
package com.lorvovik.modlePkg.RoutineModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Routine {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("day")
    @Expose
    public String day;
    @SerializedName("description")
    @Expose
    public String description;

    public String getDay() {
        return day;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }
}
