/*
 * Contact-list reply. Gson fills error, success and msg, and maps each object under contactus into
 * a Contact. Contact has no getters, so its public fields are read directly.
 */
package com.lorvovik.modlePkg.contactPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BongoGovtContactModle {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("contactus")
    @Expose
    public List<Contact> contactus;

    public Integer getSuccess() {
        return success;
    }

    public List<Contact> getContactus() {
        return contactus;
    }
}
