/*
 * Response with an error flag, an int success code, a message and a "language" array that Gson
 * turns into Language objects.
 */
package com.lorvovik.modlePkg.languagePkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BongoGovtLanguageModle {


    @SerializedName("error")
    @Expose
    public Boolean error;
    /**
     * Primitive int, so a missing key reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("success")
    @Expose
    public int success;
    @SerializedName("msg")
    @Expose
    public String msg;
    /**
     * Stays null when "language" is absent.
     */
    @SerializedName("language")
    @Expose
    public List<Language> language = null;

    public Boolean getError() {
        return error;
    }

    public List<Language> getLanguage() {
        return language;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setLanguage(List<Language> language) {
        this.language = language;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

}
