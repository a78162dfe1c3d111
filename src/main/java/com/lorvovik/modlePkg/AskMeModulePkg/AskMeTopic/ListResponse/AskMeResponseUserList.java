/*
 * Gson fills this from a reply whose askme_userlist array becomes AskmeUserlist entries, next to
 * error, success and msg.
 */
package com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.ListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AskMeResponseUserList {

    @SerializedName("error")
    @Expose
    public Boolean error;
    /**
     * It is null when absent, so compare it with equals or check for null before unboxing.
     */
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("askme_userlist")
    @Expose
    public List<AskmeUserlist> askmeUserlist = null;

    public Integer getSuccess() {
        return success;
    }

    public List<AskmeUserlist> getAskmeUserlist() {
        return askmeUserlist;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setAskmeUserlist(List<AskmeUserlist> askmeUserlist) {
        this.askmeUserlist = askmeUserlist;
    }

}
