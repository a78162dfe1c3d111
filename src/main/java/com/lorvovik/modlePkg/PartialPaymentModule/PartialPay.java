/*
 * One order row of a partial-payment reply, filled by Gson from the JSON keys in the annotations.
 * The order id arrives as a number. Price, gst and total stay as the strings the server sent, so
 * callers must parse them before any arithmetic.
 */
package com.lorvovik.modlePkg.PartialPaymentModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartialPay {

    @SerializedName("order_id")
    @Expose
    public Integer orderId;
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("gst")
    @Expose
    public String gst;
    @SerializedName("total")
    @Expose
    public String total;

    public Integer getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPrice() {
        return price;
    }

    public String getGst() {
        return gst;
    }

    public String getTotal() {
        return total;
    }
}
