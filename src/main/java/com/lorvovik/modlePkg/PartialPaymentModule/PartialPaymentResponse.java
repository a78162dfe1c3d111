/*
 * Top-level reply for a partial-payment query. Gson fills the error flag, a numeric success code,
 * a message and the partial_pay list, mapping each element to PartialPay. Only the success code
 * and that list have getters.
 */
package com.lorvovik.modlePkg.PartialPaymentModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartialPaymentResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("partial_pay")
    @Expose
    public List<PartialPay> partialPay;

    public Integer getSuccess() {
        return success;
    }

    public List<PartialPay> getPartialPay() {
        return partialPay;
    }
}
