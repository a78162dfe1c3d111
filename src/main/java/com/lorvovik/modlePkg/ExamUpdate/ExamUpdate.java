/*
 * Gson fills this from a reply whose category array becomes Category objects, next to error,
 * success and msg.
 */
package com.lorvovik.modlePkg.ExamUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamUpdate {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("category")
    @Expose
    public List<Category> category = null;

    public Integer getSuccess() {
        return success;
    }

    public List<Category> getCategory() {
        return category;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

}
