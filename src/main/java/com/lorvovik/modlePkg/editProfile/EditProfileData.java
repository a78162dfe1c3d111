/*
 * Wraps the reply to a profile update: Gson reads error, success and msg, and turns the list under
 * the key "User_Info_update" into UserInfoUpdate objects.
 */
package com.lorvovik.modlePkg.editProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditProfileData {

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
     * The JSON key uses mixed case and must match exactly, since Gson compares names
     * case-sensitively; a missing key leaves this list null.
     */
    @SerializedName("User_Info_update")
    @Expose

    public List<UserInfoUpdate> userInfoUpdate = null;

    public Boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public List<UserInfoUpdate> getUserInfoUpdate() {
        return userInfoUpdate;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setUserInfoUpdate(List<UserInfoUpdate> userInfoUpdate) {
        this.userInfoUpdate = userInfoUpdate;
    }


}
