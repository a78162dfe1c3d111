/*
 * Gson fills this from a reply whose exam_update array is parsed into HomeExamUpdate objects, the
 * same entry type the home reply uses, next to error, success and msg.
 */
package com.lorvovik.modlePkg.Exam_Update_Post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lorvovik.modlePkg.Exam_Update_Home.HomeExamUpdate;

import java.util.List;

public class ExamUpdatePost {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("exam_update")
    @Expose
    public List<HomeExamUpdate> examUpdate = null;

    public Integer getSuccess() {
        return success;
    }

    public List<HomeExamUpdate> getExamUpdate() {
        return examUpdate;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setExamUpdate(List<HomeExamUpdate> examUpdate) {
        this.examUpdate = examUpdate;
    }

}
