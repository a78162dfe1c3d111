/*
 * Daily-task reply read by Gson. It holds the shared error, success and msg fields, a todaytask
 * list of Todaytask subjects, and three plain strings for the routine, the exam schedule and the
 * exam type.
 */
package com.lorvovik.modlePkg.TodayTaskModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodayTaskResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    /**
     * The element type is Todaytask from this package, not the TodayTask reply class in the
     * TodayTask package; the two names differ only in letter case.
     */
    @SerializedName("todaytask")
    @Expose
    public List<Todaytask> todaytask;
    @SerializedName("routine")
    @Expose
    public String routine;
    @SerializedName("exam_schadule")
    @Expose
    public String examSchadule;
    @SerializedName("exam_type")
    @Expose
    public String examType;

    public Integer getSuccess() {
        return success;
    }

    public List<Todaytask> getTodaytask() {
        return todaytask;
    }

    public String getRoutine() {
        return routine;
    }

    public String getExamSchadule() {
        return examSchadule;
    }

    public String getExamType() {
        return examType;
    }
}
