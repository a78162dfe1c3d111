/*
 * Reply listing practice exams. Besides the error flag, success code and message, Gson turns each
 * object in exam_days into an ExamDay, and callers read both through the two getters.
 */
package com.lorvovik.modlePkg.PracticeExamListModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticeListResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("exam_days")
    @Expose
    public List<ExamDay> examDays;

    public Integer getSuccess() {
        return success;
    }

    public List<ExamDay> getExamDays() {
        return examDays;
    }
}
