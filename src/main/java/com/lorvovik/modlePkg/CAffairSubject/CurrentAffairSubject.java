/*
 * Gson fills this from a reply whose casubject array becomes Casubject objects, next to error,
 * success and msg.
 */
package com.lorvovik.modlePkg.CAffairSubject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentAffairSubject {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("casubject")
    @Expose
    public List<Casubject> casubject = null;

    public Integer getSuccess() {
        return success;
    }

    public List<Casubject> getCasubject() {
        return casubject;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setCasubject(List<Casubject> casubject) {
        this.casubject = casubject;
    }

}
