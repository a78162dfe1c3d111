/*
 * One subscription record bound by Gson: order date, the fourmonths value, partial payment status
 * and paymenttype. Each stays the string the server sends, so any date or status comparison is
 * left to the caller.
 */
package com.lorvovik.modlePkg.SubscriptionModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscribe {

    @SerializedName("order_date")
    @Expose
    public String orderDate;
    @SerializedName("fourmonths")
    @Expose
    public String fourmonths;
    @SerializedName("partial_payment_status")
    @Expose
    public String partialPaymentStatus;
    @SerializedName("paymenttype")
    @Expose
    public String paymenttype;

    public String getOrderDate() {
        return orderDate;
    }

    public String getFourmonths() {
        return fourmonths;
    }

    public String getPartialPaymentStatus() {
        return partialPaymentStatus;
    }

    public String getPaymenttype() {
        return paymenttype;
    }
}
