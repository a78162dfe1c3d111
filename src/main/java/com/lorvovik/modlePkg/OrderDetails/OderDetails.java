/*
 * Gson fills this from a reply whose order array becomes Order items, next to error, success and
 * msg.
 */
package com.lorvovik.modlePkg.OrderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OderDetails {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("order")
    @Expose
    public List<Order> order;

    public Integer getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<Order> getOrder() {
        return order;
    }
}
