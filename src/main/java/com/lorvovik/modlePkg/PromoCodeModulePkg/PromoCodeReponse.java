/*
 * Wraps a promo-code JSON response made of an error flag, a success code, a message and a list of
 * Discount entries that Gson decodes element by element. Every field has a boxed or object type,
 * so any key absent from the JSON reads back as null.
 */
package com.lorvovik.modlePkg.PromoCodeModulePkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoCodeReponse {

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
     * Stays null, not empty, when the response has no discount key, so callers must check it
     * before iterating.
     */
    @SerializedName("discount")
    @Expose
    public List<Discount> discount = null;

    public List<Discount> getDiscount() {
        return discount;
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

    public void setDiscount(List<Discount> discount) {
        this.discount = discount;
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
