/*
 * Wraps the rank-exam list response made of an error flag, a success code, a message and the
 * RankExamList entries Gson decodes from the rank_exam_list key. The list field stays null rather
 * than empty when that key is absent, so callers must check it before iterating.
 */
package com.lorvovik.modlePkg.RankListPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankListResponse {
    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("rank_exam_list")
    @Expose
    public List<RankExamList> rankExamList = null;

    public Boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public List<RankExamList> getRankExamList() {
        return rankExamList;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRankExamList(List<RankExamList> rankExamList) {
        this.rankExamList = rankExamList;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
