/*
 * Holds the id string of one entry in the answer1 array, filled by Gson.
 */
package com.lorvovik.modlePkg.ExamSubmitFree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answer1 {

    @SerializedName("id")
    @Expose
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
