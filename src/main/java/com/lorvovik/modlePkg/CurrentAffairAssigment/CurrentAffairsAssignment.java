/*
 * Gson fills this from a reply holding only error, success and msg, which callers read through the
 * public fields.
 */
package com.lorvovik.modlePkg.CurrentAffairAssigment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentAffairsAssignment {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;

}
