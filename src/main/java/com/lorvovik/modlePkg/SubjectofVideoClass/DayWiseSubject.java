/*
 * One subject entry in a video-class reply, holding an id, a subject name and an image string, all
 * bound by Gson from keys of the same names.
 */
package com.lorvovik.modlePkg.SubjectofVideoClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DayWiseSubject {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("subject")
    @Expose
    public String subject;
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
}
