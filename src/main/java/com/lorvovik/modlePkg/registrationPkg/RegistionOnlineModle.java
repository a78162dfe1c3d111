/*
 * Registration reply whose User_Info array is parsed into MobileInfo objects from the login
 * package, so both flows share one user shape. The key is capitalised and must match the JSON
 * exactly for Gson to fill the list.
 */
package com.lorvovik.modlePkg.registrationPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvovik.modlePkg.loginPkg.MobileInfo;

import java.util.List;

public class RegistionOnlineModle {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("User_Info")
    @Expose
    public List<MobileInfo> userInfo;

    public Integer getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<MobileInfo> getUserInfo() {
        return userInfo;
    }
}
