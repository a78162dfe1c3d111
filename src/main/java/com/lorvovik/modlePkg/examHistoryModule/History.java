/*
 * Holds one past exam record decoded by Gson: an id, the exam's name and type, and a date, all
 * kept as unparsed Strings.
 */
package com.lorvovik.modlePkg.examHistoryModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class History {

    @SerializedName("id")
    @Expose

    public String id;
    @SerializedName("exam_name")
    @Expose

    public String examName;
    @SerializedName("exam_type")
    @Expose

    public String examType;
    /**
     * The date is stored as sent, so sorting records by it compares text, not time, unless the
     * caller parses it first.
     */
    @SerializedName("date")
    @Expose

    public String date;

    public String getDate() {
        return date;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamType() {
        return examType;
    }

    public String getId() {
        return id;
    }
    public void setDate(String date) {
        this.date = date;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setId(String id) {
        this.id = id;
    }


}
