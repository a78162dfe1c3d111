/*
 * Holds the order_id string that Gson reads from a create-order reply.
 */
package com.lorvovik.modlePkg.GenerateToken.Creatre_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrderResponse {

    @SerializedName("order_id")
    @Expose
    public String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
