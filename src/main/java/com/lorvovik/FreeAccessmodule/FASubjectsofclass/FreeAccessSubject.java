/*
 * One entry of free_access_subject. The id, subject name and image are each held as the string the
 * JSON gives, and a key missing from the JSON leaves its field null.
 */
package com.lorvovik.FreeAccessmodule.FASubjectsofclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeAccessSubject {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("subject")
    @Expose
    public String subject;
    /**
     * A raw string from the JSON. Turning it into a loadable address is left to whichever code
     * reads it.
     */
    @SerializedName("image")
    @Expose
    public String image;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getImage() {
        return image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
