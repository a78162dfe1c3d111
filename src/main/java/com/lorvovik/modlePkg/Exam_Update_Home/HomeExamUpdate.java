/*
 * Holds one update entry (title, description, category, subcategory and url, all strings) filled
 * by Gson. ExamUpdatePost reuses this same type for its exam_update entries, so a change here
 * affects both replies.
 */
package com.lorvovik.modlePkg.Exam_Update_Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeExamUpdate {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("subcategory")
    @Expose
    public String subcategory;
    @SerializedName("url")
    @Expose
    public String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
