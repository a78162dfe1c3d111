/*
 * Gson fills this from a reply holding only error, success and msg. There are no accessors, so
 * callers read the public fields.
 */
package com.lorvovik.modlePkg.CheckSchaduleModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckSchaduleModule {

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
