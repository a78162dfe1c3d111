/*
 * Assignment reply whose list elements reuse the Assigment type from the free-access package. A
 * change to that class therefore also changes how gove_asssig items here are parsed. The error,
 * success and msg fields follow the shared reply shape.
 */
package com.lorvovik.modlePkg.assignmentQApkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvovik.FreeAccessmodule.FAAssigment.Assigment;

import java.util.List;

public class AssignmentQAModle {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("gove_asssig")
    @Expose
    public List<Assigment> goveAsssig;

    public Integer getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<Assigment> getGoveAsssig() {
        return goveAsssig;
    }
}
