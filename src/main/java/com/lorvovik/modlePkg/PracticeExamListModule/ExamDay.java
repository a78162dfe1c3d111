/*
 * One practice exam entry, bound by Gson from the exam_days array. It carries an id, exam name,
 * show status and days value, all kept as strings exactly as the server sends them.
 */
package com.lorvovik.modlePkg.PracticeExamListModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamDay {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("exam_name")
    @Expose
    public String examName;
    @SerializedName("show_status")
    @Expose
    public String showStatus;
    @SerializedName("days")
    @Expose
    public String days;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public String getDays() {
        return days;
    }
}
