/*
 * Gson fills this from a reply whose home_exam_update array becomes HomeExamUpdate items, next to
 * error, success and msg.
 */
package com.lorvovik.modlePkg.Exam_Update_Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamUpdateHomePost {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("home_exam_update")
    @Expose
    public List<HomeExamUpdate> homeExamUpdate = null;

    public Integer getSuccess() {
        return success;
    }

    public List<HomeExamUpdate> getHomeExamUpdate() {
        return homeExamUpdate;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setHomeExamUpdate(List<HomeExamUpdate> homeExamUpdate) {
        this.homeExamUpdate = homeExamUpdate;
    }

}
