/*
 * Wraps an exam-question JSON response made of an error flag, a success code, a message and the
 * ExamList items Gson decodes from the exam key. Any key missing from the JSON leaves its field
 * null, and that includes the list.
 */
package com.lorvovik.modlePkg.RankExamMOdule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankEaxm {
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
     * Keeps the order of the JSON array, because Gson builds the list element by element.
     */
    @SerializedName("exam")
    @Expose
    public List<ExamList> exam = null;

    public Boolean getError() {
        return error;
    }

    public List<ExamList> getExam() {
        return exam;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setExam(List<ExamList> exam) {
        this.exam = exam;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
