/*
 * Wraps a district-list response: Gson fills the error flag, success code, message and a list of
 * District entries from the matching JSON keys.
 */
package com.lorvovik.modlePkg.districtPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistrictModle {

    @SerializedName("error")
    @Expose

    public Boolean error;
    /**
     * Declared as primitive int, so an absent or null "success" key leaves 0, which cannot be told
     * apart from a 0 the server sent.
     */
    @SerializedName("success")
    @Expose

    public int success;
    @SerializedName("msg")
    @Expose

    public String msg;
    /**
     * Starts null and stays null when the JSON has no "district" key, so callers must check before
     * iterating.
     */
    @SerializedName("district")
    @Expose

    public List<District> district = null;

    public List<District> getDistrict() {
        return district;
    }

    public Boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }
    public void setDistrict(List<District> district) {
        this.district = district;
    }

    public void setError(Boolean error) {
        this.error = error;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }


}
