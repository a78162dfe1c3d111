/*
 * Maps the top-level current-affairs response. Gson binds error, success and msg to boxed fields
 * and turns each element of the current_affairs array into a CurrentAffair. The accessors hand the
 * fields back unchanged.
 */
package com.lorvovik.modlePkg.CurrentAffairVideoModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentAffairVideoModule {

    /**
     * The boxed Boolean and Integer stay null when their key is absent, and auto-unboxing a null
     * error or success in a condition throws NullPointerException.
     */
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
     * An absent current_affairs key leaves this null, while "current_affairs": [] gives an empty
     * list, so callers handle both before iterating.
     */
    @SerializedName("current_affairs")
    @Expose
    public List<CurrentAffair> currentAffairs = null;

    public List<CurrentAffair> getCurrentAffairs() {
        return currentAffairs;
    }

    public Boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen through
     * getCurrentAffairs.
     */
    public void setCurrentAffairs(List<CurrentAffair> currentAffairs) {
        this.currentAffairs = currentAffairs;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
