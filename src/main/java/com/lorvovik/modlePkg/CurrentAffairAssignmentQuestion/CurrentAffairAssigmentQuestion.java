/*
 * Gson fills this from a reply whose ca_assigment array becomes Assigment objects from the
 * FreeAccessmodule package, next to error, success and msg.
 */
package com.lorvovik.modlePkg.CurrentAffairAssignmentQuestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lorvovik.FreeAccessmodule.FAAssigment.Assigment;

import java.util.List;

public class CurrentAffairAssigmentQuestion {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("ca_assigment")
    @Expose
    public List<Assigment> caAssigment = null;

    public Integer getSuccess() {
        return success;
    }

    public String getMsg() {
        // msg can be null too if the reply leaves it out.
        return msg;
    }

    public List<Assigment> getCaAssigment() {
        return caAssigment;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCaAssigment(List<Assigment> caAssigment) {
        this.caAssigment = caAssigment;
    }

}
