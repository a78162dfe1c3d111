/*
 * Holds one discount entry that Gson decodes from a JSON object, filling each field from the key
 * named in its @SerializedName. The getters and setters only read and write those public fields. A
 * PromoCodeReponse carries a list of these under its discount key.
 */
package com.lorvovik.modlePkg.PromoCodeModulePkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Discount {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("discount")
    @Expose
    public String discount;
    @SerializedName("price")
    @Expose
    public String price;
    /**
     * Unlike the other fields this is a primitive int. A missing order_id therefore leaves it at 0
     * rather than null, and a non-numeric value makes Gson fail the whole parse.
     */
    @SerializedName("order_id")
    @Expose
    public int orderId;

    public String getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public String getUserId() {
        return userId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
