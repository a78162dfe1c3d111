/*
 * Holds one entry of the casubject array (id, subject name and image), filled by Gson and read
 * through getters.
 */
package com.lorvovik.modlePkg.CAffairSubject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Casubject {

    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Maps from the subject_name key. The annotation is what ties the two names together.
     */
    @SerializedName("subject_name")
    @Expose
    public String subjectName;
    /**
     * The image string is stored exactly as sent.
     */
    @SerializedName("image")
    @Expose
    public String image;

    public String getId() {
        return id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getImage() {
        return image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
