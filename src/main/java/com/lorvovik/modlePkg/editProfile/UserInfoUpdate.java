/*
 * Holds one user's profile values as returned after an update, each decoded by Gson from its JSON
 * key into a public String field with plain get and set accessors.
 */
package com.lorvovik.modlePkg.editProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoUpdate {

    @SerializedName("name")
    @Expose

    public String name;
    @SerializedName("email")
    @Expose

    public String email;
    @SerializedName("mobile")
    @Expose

    public String mobile;
    /**
     * Kept as a String even though it holds an id, so comparing it with numeric ids needs an
     * explicit parse.
     */
    @SerializedName("city_id")
    @Expose

    public String cityId;
    @SerializedName("block")
    @Expose

    public String block;
    /**
     * Kept as raw text with no date format enforced, so any parsing, and any failure from it,
     * belongs to the caller.
     */
    @SerializedName("dob")
    @Expose

    public String dob;
    /**
     * The Java name selectLanguage comes from the key "select_language" through the annotation, as
     * cityId does above.
     */
    @SerializedName("select_language")
    @Expose

    public String selectLanguage;
    @SerializedName("img")
    @Expose

    public String img;
    @SerializedName("address")
    @Expose

    public String address;

    public String getAddress() {
        return address;
    }

    public String getBlock() {
        return block;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getImg() {
        return img;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getSelectLanguage() {
        return selectLanguage;
    }
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectLanguage(String selectLanguage) {
        this.selectLanguage = selectLanguage;
    }


}
