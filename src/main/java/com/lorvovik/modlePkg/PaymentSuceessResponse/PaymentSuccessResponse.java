/*
 * Reply to a payment-success call. It holds only the shared error flag, numeric success code and
 * message, and callers read the code through getSuccess.
 */
package com.lorvovik.modlePkg.PaymentSuceessResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSuccessResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;

    public Integer getSuccess() {
        return success;
    }
}
