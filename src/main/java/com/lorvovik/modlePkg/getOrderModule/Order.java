/*
 * One order row with an Integer id and a String user id, read by Gson from "order_id" and
 * "user_id".
 */
package com.lorvovik.modlePkg.getOrderModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("order_id")
    @Expose
    public Integer orderId;
    @SerializedName("user_id")
    @Expose
    public String userId;

    public Integer getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
