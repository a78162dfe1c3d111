/*
 * Describes one scheduled rank exam as Gson decodes it from an element of the rank_exam_list
 * array: its name and type, one value per weekday, start and end times, duration, question count
 * and marking figures. Apart from showStatus every field is a String, so callers must parse times
 * and numbers themselves and treat null as an absent key. RankListResponse carries a list of
 * these, and the accessors only read and write the public fields.
 */
package com.lorvovik.modlePkg.RankListPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankExamList {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("exam_name")
    @Expose
    public String examName;
    /**
     * There are seven separate weekday fields, monday to sunday, and each is filled from its own
     * key. Nothing looks a value up by day, so code that wants one day's value must map that day
     * to the matching getter itself.
     */
    @SerializedName("monday")
    @Expose
    public String monday;
    @SerializedName("tuesday")
    @Expose
    public String tuesday;
    @SerializedName("wednesday")
    @Expose
    public String wednesday;
    @SerializedName("thursday")
    @Expose
    public String thursday;
    @SerializedName("friday")
    @Expose
    public String friday;
    @SerializedName("saturday")
    @Expose
    public String saturday;
    @SerializedName("sunday")
    @Expose
    public String sunday;
    @SerializedName("exam_type")
    @Expose
    public String examType;
    /**
     * Duration, start time and end time are plain strings and are not parsed here, so their format
     * is whatever the JSON sends.
     */
    @SerializedName("time_dur")
    @Expose
    public String timeDur;
    @SerializedName("start_time")
    @Expose
    public String startTime;
    @SerializedName("end_time")
    @Expose
    public String endTime;
    /**
     * Question count and total marks are stored as text. When the JSON sends numbers, Gson stores
     * their string form, so 50 becomes "50".
     */
    @SerializedName("numbers_of_que")
    @Expose
    public String numbersOfQue;
    @SerializedName("total_marks")
    @Expose
    public String totalMarks;
    /**
     * q_marks_pluse and q_mark_min are kept as separate strings. Any arithmetic on them needs
     * parsing first, and Double.parseDouble throws on a null or non-numeric value.
     */
    @SerializedName("q_marks_pluse")
    @Expose
    public String qMarksPluse;
    @SerializedName("q_mark_min")
    @Expose
    public String qMarkMin;
    @SerializedName("each_set_question")
    @Expose
    public String eachSetQuestion;
    /**
     * The only non-String field, a boxed Integer. A missing show_status reads as null, and
     * unboxing that into an int throws NullPointerException. A non-integer JSON value fails the
     * whole parse.
     */
    @SerializedName("show_status")
    @Expose
    public Integer showStatus;

    public String getEachSetQuestion() {
        return eachSetQuestion;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamType() {
        return examType;
    }

    public String getFriday() {
        return friday;
    }

    public String getId() {
        return id;
    }

    public String getMonday() {
        return monday;
    }

    public String getNumbersOfQue() {
        return numbersOfQue;
    }

    public String getQMarkMin() {
        return qMarkMin;
    }

    public String getQMarksPluse() {
        return qMarksPluse;
    }

    public String getSaturday() {
        return saturday;
    }

    public Integer getShowStatus() {
        return showStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSunday() {
        return sunday;
    }

    public String getThursday() {
        return thursday;
    }

    public String getTimeDur() {
        return timeDur;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getTuesday() {
        return tuesday;
    }

    public String getWednesday() {
        return wednesday;
    }

    public void setEachSetQuestion(String eachSetQuestion) {
        this.eachSetQuestion = eachSetQuestion;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setFriday(String friday) {
        this.friday = friday;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }

    public void setNumbersOfQue(String numbersOfQue) {
        this.numbersOfQue = numbersOfQue;
    }

    public void setQMarkMin(String qMarkMin) {
        this.qMarkMin = qMarkMin;
    }

    public void setQMarksPluse(String qMarksPluse) {
        this.qMarksPluse = qMarksPluse;
    }

    public void setSaturday(String saturday) {
        this.saturday = saturday;
    }

    public void setShowStatus(Integer showStatus) {
        this.showStatus = showStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }

    public void setThursday(String thursday) {
        this.thursday = thursday;
    }

    public void setTimeDur(String timeDur) {
        this.timeDur = timeDur;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public void setTuesday(String tuesday) {
        this.tuesday = tuesday;
    }

    public void setWednesday(String wednesday) {
        this.wednesday = wednesday;
    }
}
