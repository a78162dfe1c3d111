/*
 * Wraps a question-set response: Gson fills error, success and msg, and turns the "exam" array
 * into Exam objects, one per question.
 */
package com.lorvovik.modlePkg.examQApkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamQAModle {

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
     * Left null when the key is missing, and the list keeps the order of the JSON array because
     * Gson builds it element by element.
     */
    @SerializedName("exam")
    @Expose

    public List<Exam> exam = null;

    public Boolean getError() {
        return error;
    }

    public List<Exam> getExam() {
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

    public void setExam(List<Exam> exam) {
        this.exam = exam;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }


}
