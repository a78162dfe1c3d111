/*
 * Response read by Gson with an error flag, an Integer success code, a message and a list under
 * the "forgot" key.
 */
package com.lorvovik.modlePkg.forgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForgotPassword {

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
     * The element type is Object, so Gson fills the list with generic values: JSON objects become
     * maps, strings stay String and numbers become Double. An absent key leaves the field null.
     */
    @SerializedName("forgot")
    @Expose
    public List<Object> forgot = null;

    public Boolean getError() {
        return error;
    }

    public List<Object> getForgot() {
        return forgot;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setForgot(List<Object> forgot) {
        this.forgot = forgot;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
