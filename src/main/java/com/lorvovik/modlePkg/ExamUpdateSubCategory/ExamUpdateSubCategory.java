/*
 * Gson fills this from a reply whose subcategory array becomes Subcategory objects, next to error,
 * success and msg.
 */
package com.lorvovik.modlePkg.ExamUpdateSubCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamUpdateSubCategory {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("subcategory")
    @Expose
    public List<Subcategory> subcategory = null;

    public Integer getSuccess() {
        return success;
    }

    public List<Subcategory> getSubcategory() {
        return subcategory;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setSubcategory(List<Subcategory> subcategory) {
        this.subcategory = subcategory;
    }

}
