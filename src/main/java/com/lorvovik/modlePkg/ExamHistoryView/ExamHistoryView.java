/*
 * Maps a scored exam-history response. Gson binds the header fields, the score totals and the
 * dhistory array, whose elements become this package's Dhistory objects. The class computes
 * nothing: every total, mark and persentage value is stored exactly as the JSON supplies it and
 * returned unchanged by the getters.
 */
package com.lorvovik.modlePkg.ExamHistoryView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamHistoryView {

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
     * The two question counts are boxed Integers. They are null when absent, and Gson rejects a
     * fractional value in these keys.
     */
    @SerializedName("total_right_quntion")
    @Expose
    public Integer totalRightQuntion;
    @SerializedName("total_rong_question")
    @Expose
    public Integer totalRongQuestion;
    /**
     * Score values use mixed Java types. totalRongQuestionMinusCut, totalObtainMarks and
     * persentage are Doubles and accept fractions. totalRightQuntionMarks is an Integer.
     * totalRongQuestionMinus and totalMarks are Strings. A field's type must match the JSON form
     * of its key or Gson fails the whole parse.
     */
    @SerializedName("total_rong_question_minus_cut")
    @Expose
    public Double totalRongQuestionMinusCut;
    @SerializedName("total_obtain_marks")
    @Expose
    public Double totalObtainMarks;
    /**
     * Kept as a String, so "total_rong_question_minus":"0.25" comes back from
     * getTotalRongQuestionMinus() as the text "0.25" and needs Double.parseDouble before use in
     * arithmetic.
     */
    @SerializedName("total_rong_question_minus")
    @Expose
    public String totalRongQuestionMinus;
    /**
     * Unlike totalObtainMarks, this is an Integer, so a value such as 12.5 in
     * total_right_quntion_marks cannot be read into it.
     */
    @SerializedName("total_right_quntion_marks")
    @Expose
    public Integer totalRightQuntionMarks;
    /**
     * A String, so "total_marks":"100" returns "100" from getTotalMarks(), and combining it with
     * getTotalObtainMarks() needs parsing first. Parsing a null from a missing key throws.
     */
    @SerializedName("total_marks")
    @Expose
    public String totalMarks;
    /**
     * Gson also reads an integral JSON number into this Double, so 80 becomes 80.0. A missing key
     * leaves null.
     */
    @SerializedName("persentage")
    @Expose
    public Double persentage;
    /**
     * Resolves to the Dhistory in the ExamHistoryView package. It is null when the key is absent
     * and an empty list for [].
     */
    @SerializedName("dhistory")
    @Expose
    public List<Dhistory> dhistory = null;

    public List<Dhistory> getDhistory() {
        return dhistory;
    }

    public Boolean getError() {
        return error;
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

    public String getMsg() {
        return msg;
    }

    public Double getPersentage() {
        return persentage;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public Double getTotalObtainMarks() {
        return totalObtainMarks;
    }

    public Integer getTotalRightQuntion() {
        return totalRightQuntion;
    }

    public Integer getTotalRightQuntionMarks() {
        return totalRightQuntionMarks;
    }

    public Integer getTotalRongQuestion() {
        return totalRongQuestion;
    }

    public String getTotalRongQuestionMinus() {
        return totalRongQuestionMinus;
    }

    public Double getTotalRongQuestionMinusCut() {
        return totalRongQuestionMinusCut;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through getDhistory.
     */
    public void setDhistory(List<Dhistory> dhistory) {
        this.dhistory = dhistory;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPersentage(Double persentage) {
        this.persentage = persentage;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public void setTotalObtainMarks(Double totalObtainMarks) {
        this.totalObtainMarks = totalObtainMarks;
    }

    public void setTotalRightQuntion(Integer totalRightQuntion) {
        this.totalRightQuntion = totalRightQuntion;
    }

    public void setTotalRightQuntionMarks(Integer totalRightQuntionMarks) {
        this.totalRightQuntionMarks = totalRightQuntionMarks;
    }

    public void setTotalRongQuestion(Integer totalRongQuestion) {
        this.totalRongQuestion = totalRongQuestion;
    }

    public void setTotalRongQuestionMinus(String totalRongQuestionMinus) {
        this.totalRongQuestionMinus = totalRongQuestionMinus;
    }

    public void setTotalRongQuestionMinusCut(Double totalRongQuestionMinusCut) {
        this.totalRongQuestionMinusCut = totalRongQuestionMinusCut;
    }

}
