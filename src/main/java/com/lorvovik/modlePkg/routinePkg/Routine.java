/*
 * Holds one routine entry that Gson decodes from a JSON object, mapping the keys id, level, day
 * and description onto four String fields. The getters and setters are named after those JSON keys
 * rather than after the fields. RoutineSubjectModle carries a list of these.
 */
package com.lorvovik.modlePkg.routinePkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Routine {

    /**
     * A key missing from the JSON object leaves this field null, so callers must check it before
     * use.
     */
    @SerializedName("id")
    @Expose
    public String routineId;
    @SerializedName("level")
    @Expose
    public String routineLevel;
    @SerializedName("day")
    @Expose
    public String routineDay;
    @SerializedName("description")
    @Expose
    public String routineDescription;

    public String getDay() {
        return routineDay;
    }

    public String getDescription() {
        return routineDescription;
    }

    public String getId() {
        return routineId;
    }

    public String getLevel() {
        return routineLevel;
    }

    public void setDay(String routineDay) {
        this.routineDay = routineDay;
    }

    public void setDescription(String routineDescription) {
        this.routineDescription = routineDescription;
    }

    public void setId(String routineId) {
        this.routineId = routineId;
    }

    public void setLevel(String routineLevel) {
        this.routineLevel = routineLevel;
    }

}
