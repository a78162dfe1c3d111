package com.lorvovik.modlePkg.OrderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one order's buyer details and amounts, filled by Gson and read through getters only.
 */
public class Order {

    @SerializedName("order_id")
    @Expose
    public Integer orderId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("mobile")
    @Expose
    public String mobile;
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

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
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
