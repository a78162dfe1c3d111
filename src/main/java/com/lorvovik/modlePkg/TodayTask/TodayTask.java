/*
 * Reply listing fetched tasks. Gson fills error, success and msg, and maps every object in
 * task_fetch to a TaskFetch, which callers read through getTaskFetch.
 */
package com.lorvovik.modlePkg.TodayTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodayTask {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("task_fetch")
    @Expose
    public List<TaskFetch> taskFetch;

    public Integer getSuccess() {
        return success;
    }

    public List<TaskFetch> getTaskFetch() {
        return taskFetch;
    }
}
