/*
 * Describes an instruction response decoded by Gson: an error flag, an Integer success code, the
 * msg text and the instruction array of Instruction items.
 */
package com.lorvovik.modlePkg.welcomeModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstructionResponse {

    @SerializedName("error")
    @Expose
    public Boolean errorFlag;
    @SerializedName("success")
    @Expose
    public Integer successCode;
    @SerializedName("msg")
    @Expose
    public String message;
    /**
     * The singular key instruction holds the whole array; this field is null when that key is
     * absent and an empty list when the array is empty.
     */
    @SerializedName("instruction")
    @Expose
    public List<Instruction> instructions = null;

    public Boolean getError() {
        return errorFlag;
    }

    public List<Instruction> getInstruction() {
        return instructions;
    }

    public String getMsg() {
        return message;
    }

    public Integer getSuccess() {
        return successCode;
    }

    public void setError(Boolean errorFlag) {
        this.errorFlag = errorFlag;
    }

    public void setInstruction(List<Instruction> instructions) {
        this.instructions = instructions;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public void setSuccess(Integer successCode) {
        this.successCode = successCode;
    }

}
