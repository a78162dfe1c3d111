/*
 * Maps one subject object from JSON onto three String fields through Gson, using the keys id,
 * subject and status; SubjectModle holds a list of these.
 */
package com.lorvovik.modlePkg.subjectPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subject {

    @SerializedName("id")
    @Expose
    public String subjectId;
    /**
     * This field is filled from the JSON key subject, which is why getSubject and setSubject reach
     * it.
     */
    @SerializedName("subject")
    @Expose
    public String subjectName;
    @SerializedName("status")
    @Expose
    public String subjectStatus;

    public String getId() {
        return subjectId;
    }

    public String getStatus() {
        return subjectStatus;
    }

    public String getSubject() {
        return subjectName;
    }

    public void setId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setStatus(String subjectStatus) {
        this.subjectStatus = subjectStatus;
    }

    public void setSubject(String subjectName) {
        this.subjectName = subjectName;
    }

}
