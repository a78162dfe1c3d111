/*
 * Holds one entry of the examschedule array. Gson maps the snake_case JSON keys onto public String
 * fields, and the getters and setters read and write those fields with no conversion.
 */
package com.lorvovik.modlePkg.ExamDetailPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, including the dates, start time, question count, duration and marks.
 * Any arithmetic or date handling needs parsing by the caller first, and that parsing fails on a
 * field left null by a missing key.
 */
public class Examschedule {

    @SerializedName("id")
    @Expose
    public String id;
    /**
     * exam_type_id and exam_type are read from separate keys. Nothing here ties one to the other.
     */
    @SerializedName("exam_type_id")
    @Expose
    public String examTypeId;
    @SerializedName("to_date")
    @Expose
    public String toDate;
    @SerializedName("from_date")
    @Expose
    public String fromDate;
    @SerializedName("exam_type")
    @Expose
    public String examType;
    @SerializedName("start_time")
    @Expose
    public String startTime;
    @SerializedName("numbers_of_que")
    @Expose
    public String numbersOfQue;
    /**
     * Bound from time_dur, but exposed through getTime_dur and setTime_dur rather than a getter
     * named after timeDur.
     */
    @SerializedName("time_dur")
    @Expose
    public String timeDur;
    @SerializedName("total_marks")
    @Expose
    public String totalMarks;
    @SerializedName("min_mark")
    @Expose
    public String minMark;
    @SerializedName("pluse_marks")
    @Expose
    public String pluseMarks;
    @SerializedName("status")
    @Expose
    public String status;

    public String getExamType() {
        return examType;
    }

    public String getExamTypeId() {
        return examTypeId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getId() {
        return id;
    }

    public String getMinMark() {
        return minMark;
    }

    public String getNumbersOfQue() {
        return numbersOfQue;
    }

    public String getPluseMarks() {
        return pluseMarks;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns timeDur. The accessor name follows the JSON key, not the field.
     */
    public String getTime_dur() {
        return timeDur;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setExamTypeId(String examTypeId) {
        this.examTypeId = examTypeId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinMark(String minMark) {
        this.minMark = minMark;
    }

    public void setNumbersOfQue(String numbersOfQue) {
        this.numbersOfQue = numbersOfQue;
    }

    public void setPluseMarks(String pluseMarks) {
        this.pluseMarks = pluseMarks;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime_dur(String timeDur) {
        this.timeDur = timeDur;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

}
