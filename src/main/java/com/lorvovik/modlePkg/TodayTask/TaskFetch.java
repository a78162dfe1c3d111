/*
 * Single task entry whose only field, add_task, Gson fills from each task_fetch element.
 */
package com.lorvovik.modlePkg.TodayTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskFetch {

    @SerializedName("add_task")
    @Expose
    public String addTask;

    public String getAddTask() {
        return addTask;
    }
}
