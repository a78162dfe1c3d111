/*
 * Status reply in the OTP package, with getters for the numeric success code and the message. The
 * error flag is reachable only as a public field.
 */
package com.lorvovik.modlePkg.otpPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerificationModle {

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
}
