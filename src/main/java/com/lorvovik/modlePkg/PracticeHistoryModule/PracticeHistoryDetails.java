/*
 * Full result of one practice attempt, read by Gson. It holds the shared error, success and msg
 * fields, the attempt's date, time and type, its tallies and score, and the per-question dhistory
 * list of Dhistory items. Types follow the JSON: the right and wrong counts are Integers, the
 * negative-mark total and total marks stay strings, and the percentage is a Double.
 */
package com.lorvovik.modlePkg.PracticeHistoryModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticeHistoryDetails {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("exam_date")
    @Expose
    public String examDate;
    @SerializedName("exam_time")
    @Expose
    public String examTime;
    @SerializedName("exam_type")
    @Expose
    public String examType;
    /**
     * The Java names keep the spelling of their JSON keys. Renaming a field is harmless only while
     * its SerializedName stays unchanged, because Gson matches on the annotation, not the field
     * name.
     */
    @SerializedName("total_right_quntion")
    @Expose
    public Integer totalRightQuntion;
    @SerializedName("total_rong_question")
    @Expose
    public Integer totalRongQuestion;
    @SerializedName("total_rong_question_minus")
    @Expose
    public String totalRongQuestionMinus;
    @SerializedName("total_marks")
    @Expose
    public String totalMarks;
    @SerializedName("persentage")
    @Expose
    public Double persentage;
    @SerializedName("dhistory")
    @Expose
    public List<Dhistory> dhistory;

    public Integer getSuccess() {
        return success;
    }

    public String getExamDate() {
        return examDate;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getExamType() {
        return examType;
    }

    public Integer getTotalRightQuntion() {
        return totalRightQuntion;
    }

    public Integer getTotalRongQuestion() {
        return totalRongQuestion;
    }

    public String getTotalRongQuestionMinus() {
        return totalRongQuestionMinus;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public Double getPersentage() {
        return persentage;
    }

    public List<Dhistory> getDhistory() {
        return dhistory;
    }
}
