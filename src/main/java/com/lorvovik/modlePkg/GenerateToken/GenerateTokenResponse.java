/*
 * Gson fills this from a reply whose generate_token array becomes GenerateToken items, next to
 * error, success and msg.
 */
package com.lorvovik.modlePkg.GenerateToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenerateTokenResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("generate_token")
    @Expose
    public List<GenerateToken> generateToken = null;

    public Integer getSuccess() {
        return success;
    }

    public List<GenerateToken> getGenerateToken() {
        return generateToken;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setGenerateToken(List<GenerateToken> generateToken) {
        this.generateToken = generateToken;
    }

}
