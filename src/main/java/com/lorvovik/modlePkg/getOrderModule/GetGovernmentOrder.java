/*
 * Maps a reply carrying an error flag, success code, message and an "order" array, with each
 * element read by Gson into an Order holding an order id and a user id.
 */
package com.lorvovik.modlePkg.getOrderModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGovernmentOrder {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    /**
     * Null when the key is missing, so iterate only after a null check; an empty array yields an
     * empty list.
     */
    @SerializedName("order")
    @Expose
    public List<Order> order = null;

    public Boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public List<Order> getOrder() {
        return order;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
