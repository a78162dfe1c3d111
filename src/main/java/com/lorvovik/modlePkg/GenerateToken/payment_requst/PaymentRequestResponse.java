/*
 * Holds the id string that Gson reads from a payment-request reply; it is null when the key is
 * absent.
 */
package com.lorvovik.modlePkg.GenerateToken.payment_requst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequestResponse {

    @SerializedName("id")
    @Expose
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
