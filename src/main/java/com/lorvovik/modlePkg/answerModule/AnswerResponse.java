/*
 * Reply to an answer call. Gson fills the error flag, success code, message and the answer1 list
 * of Answer1 ids, and every field except the error flag has a getter.
 */
package com.lorvovik.modlePkg.answerModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerResponse {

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
    public List<Answer1> answer1;

    public Integer getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<Answer1> getAnswer1() {
        return answer1;
    }
}
