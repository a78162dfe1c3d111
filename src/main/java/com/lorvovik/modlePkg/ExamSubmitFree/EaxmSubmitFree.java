/*
 * Gson fills this from a reply whose answer1 array becomes Answer1 items, next to error, success
 * and msg.
 */
package com.lorvovik.modlePkg.ExamSubmitFree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EaxmSubmitFree {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("answer1")
    @Expose
    public List<Answer1> answer1 = null;

    public Integer getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<Answer1> getAnswer1() {
        return answer1;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setAnswer1(List<Answer1> answer1) {
        this.answer1 = answer1;
    }

}
