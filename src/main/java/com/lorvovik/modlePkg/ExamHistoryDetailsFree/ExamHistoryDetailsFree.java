/*
 * Maps the response for one exam's history. Gson binds the header fields (error, success, msg,
 * exam date, time and type, and the right and rong totals) and turns each dhistory array element
 * into this package's Dhistory. The accessors pass the fields through unchanged.
 */
package com.lorvovik.modlePkg.ExamHistoryDetailsFree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamHistoryDetailsFree {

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
     * Date and time arrive as Strings and are not parsed or checked here.
     */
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
     * The totals are boxed Integers: a missing key gives null, and a fractional JSON number makes
     * Gson reject the payload.
     */
    @SerializedName("total_right")
    @Expose
    public Integer totalRight;
    @SerializedName("total_rong")
    @Expose
    public Integer totalRong;
    /**
     * This type resolves to the Dhistory in this same package, not the one in ExamHistoryView. It
     * is null when the key is absent and empty for an empty array.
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

    public Integer getSuccess() {
        return success;
    }

    public Integer getTotalRight() {
        return totalRight;
    }

    public Integer getTotalRong() {
        return totalRong;
    }

    /**
     * Keeps the given list reference rather than copying it.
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

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setTotalRight(Integer totalRight) {
        this.totalRight = totalRight;
    }

    public void setTotalRong(Integer totalRong) {
        this.totalRong = totalRong;
    }

}
