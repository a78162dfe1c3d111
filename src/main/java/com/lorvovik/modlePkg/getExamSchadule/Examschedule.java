/*
 * Describes one exam schedule entry deserialized by Gson: a name and type, a string per weekday,
 * start and end times, a duration, and question-count and marking values, with SchaduleResponse
 * holding a list of them. Every field is a String, so numeric and time values keep whatever text
 * the server sends and parsing is left to callers.
 */
package com.lorvovik.modlePkg.getExamSchadule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Examschedule {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("exam_name")
    @Expose
    public String examName;
    /**
     * The seven weekday fields are independent strings mapped from lowercase day-name keys; a day
     * missing from the JSON stays null rather than empty.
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
    @SerializedName("time_dur")
    @Expose
    public String timeDur;
    /**
     * Start, end and duration are kept as raw text and no format is checked here, so any
     * comparison or arithmetic needs parsing first.
     */
    @SerializedName("start_time")
    @Expose
    public String startTime;
    @SerializedName("end_time")
    @Expose
    public String endTime;
    /**
     * Gson's String adapter also accepts JSON numbers, so "numbers_of_que": 50 and
     * "numbers_of_que": "50" both store "50".
     */
    @SerializedName("numbers_of_que")
    @Expose
    public String numbersOfQue;
    @SerializedName("total_marks")
    @Expose
    public String totalMarks;
    /**
     * The field names start with a lowercase q while the getters are getQMarksPluse and
     * getQMarkMin; the key strings must match the server's keys exactly.
     */
    @SerializedName("q_marks_pluse")
    @Expose
    public String qMarksPluse;
    @SerializedName("q_mark_min")
    @Expose
    public String qMarkMin;
    /**
     * Mapped from "each_set_question"; like the other counts it is text, and it is null when
     * absent.
     */
    @SerializedName("each_set_question")
    @Expose
    public String eachSetQuestion;

    /**
     * The accessors return the stored references directly with no defaulting, so every getter can
     * return null for a key the response left out.
     */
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
