/*
 * Holds one id and subcategory string pair from the subcategory array, filled by Gson.
 */
package com.lorvovik.modlePkg.ExamUpdateSubCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subcategory {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("subcategory")
    @Expose
    public String subcategory;

    public String getId() {
        return id;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

}
