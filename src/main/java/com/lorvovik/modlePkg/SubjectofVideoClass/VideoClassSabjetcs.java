/*
 * Reply for video-class subjects. Gson fills the error flag, success code and message, and turns
 * each object under day_wise_subject into a DayWiseSubject returned by getDayWiseSubject.
 */
package com.lorvovik.modlePkg.SubjectofVideoClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoClassSabjetcs {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("day_wise_subject")
    @Expose
    public List<DayWiseSubject> dayWiseSubject;

    public Integer getSuccess() {
        return success;
    }

    public List<DayWiseSubject> getDayWiseSubject() {
        return dayWiseSubject;
    }
}
