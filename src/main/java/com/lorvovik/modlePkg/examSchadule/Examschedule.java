/*
 * Holds one scheduled exam as Gson decodes it: two identifiers, a name and type, one value for
 * each weekday, start and end times, a duration, and the question count and marking values. All
 * nineteen fields are public Strings tied to their JSON keys, and the accessors only read and
 * write them, so nothing here parses values, checks ranges or checks that fields agree with each
 * other.
 */
package com.lorvovik.modlePkg.examSchadule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Examschedule {

    /**
     * The keys "exam_id" and "id" fill two separate fields and nothing here relates them, so code
     * must choose explicitly which one it needs.
     */
    @SerializedName("exam_id")
    @Expose

    public String examId;

    @SerializedName("id")
    @Expose

    public String id;

    @SerializedName("exam_name")
    @Expose

    public String examName;
    /**
     * Each weekday has its own String field under its lowercase day name, and the values are kept
     * as sent without being interpreted.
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
     * Duration, start time and end time are independent texts; nothing checks that the end follows
     * the start or that the duration matches them.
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
     * The count and mark values arrive as Strings, so arithmetic needs a parse first:
     * Integer.parseInt("50") gives 50, while an empty or null value throws NumberFormatException.
     */
    @SerializedName("numbers_of_que")
    @Expose

    public String numbersOfQue;
    @SerializedName("total_marks")
    @Expose

    public String totalMarks;
    /**
     * Gson binds these values through the field annotations, so the accessor names getQMarksPluse
     * and getQMarkMin play no part in decoding.
     */
    @SerializedName("q_marks_pluse")
    @Expose

    public String qMarksPluse;
    @SerializedName("q_mark_min")
    @Expose

    public String qMarkMin;
    /**
     * Uses the same "each_set_question" key as Exam.eachSetQuestion and is also kept as text here.
     */
    @SerializedName("each_set_question")
    @Expose

    public String eachSetQuestion;

    public String getEachSetQuestion() {
        return eachSetQuestion;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExamId() {
        return examId;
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

    public void setExamId(String examId) {
        this.examId = examId;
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
