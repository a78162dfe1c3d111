/*
 * Login reply read by Gson: an error flag, an Integer success code, a message, and a "mobile_Info"
 * array of MobileInfo user records.
 */
package com.lorvovik.modlePkg.loginPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {


    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    /**
     * The key keeps its mixed case and Gson matches it exactly, so a reply using "mobile_info"
     * would not bind and the list would stay null.
     */
    @SerializedName("mobile_Info")
    @Expose
    public List<MobileInfo> mobileInfo = null;

    public Boolean getError() {
        return error;
    }

    public List<MobileInfo> getMobileInfo() {
        return mobileInfo;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the boxed value, which is null when the key was absent.
     */
    public Integer getSuccess() {
        return success;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMobileInfo(List<MobileInfo> mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
