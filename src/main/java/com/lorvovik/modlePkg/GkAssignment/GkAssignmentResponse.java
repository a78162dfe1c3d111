/*
 * Gson fills this from a reply holding only error, success and msg, read through the public
 * fields.
 */
package com.lorvovik.modlePkg.GkAssignment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GkAssignmentResponse {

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
