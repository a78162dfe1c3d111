/*
 * Gson fills this from a reply holding error, success and msg plus an askme_doubt array of
 * AskmeDoubt entries.
 */
package com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AskMeResponse {

    /**
     * error and msg have no getters, so callers read them through the public fields.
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
    @SerializedName("askme_doubt")
    @Expose
    public List<AskmeDoubt> askmeDoubt = null;

    public Integer getSuccess() {
        return success;
    }

    public List<AskmeDoubt> getAskmeDoubt() {
        return askmeDoubt;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setAskmeDoubt(List<AskmeDoubt> askmeDoubt) {
        this.askmeDoubt = askmeDoubt;
    }

}
