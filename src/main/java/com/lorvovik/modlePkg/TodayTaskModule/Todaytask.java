/*
 * One element of the todaytask array, carrying just the subject string Gson reads from it.
 */
package com.lorvovik.modlePkg.TodayTaskModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Todaytask {

    @SerializedName("subject")
    @Expose
    public String subject;

    public String getSubject() {
        return subject;
    }
}
