/*
 * Gson fills this from a reply whose instruction array becomes Instruction items, next to error,
 * success and msg.
 */
package com.lorvovik.modlePkg.ExamInstrucation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamInstruction {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("instruction")
    @Expose
    public List<Instruction> instruction = null;

    public Integer getSuccess() {
        return success;
    }

    public List<Instruction> getInstruction() {
        return instruction;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setInstruction(List<Instruction> instruction) {
        this.instruction = instruction;
    }

}
