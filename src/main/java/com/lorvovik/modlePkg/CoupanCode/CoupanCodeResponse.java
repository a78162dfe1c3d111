/*
 * Gson fills this from a reply of error, success and msg. Only success and msg have getters and
 * setters.
 */
package com.lorvovik.modlePkg.CoupanCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoupanCodeResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;

    public Integer getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
