/*
 * Holds one user profile record from the login reply: identity and contact fields, location ids,
 * referral and device values, status flags, and registration, success and expiry dates. Gson fills
 * each field from its annotated key; dates and ids are kept as strings, while dob and address are
 * typed Object.
 */
package com.lorvovik.modlePkg.loginPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileInfo {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("city_id")
    @Expose
    public String cityId;
    @SerializedName("block")
    @Expose
    public String block;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON: a string gives String, a number
     * gives Double, an object gives a map, and JSON null leaves null. Callers must check the type
     * before casting.
     */
    @SerializedName("dob")
    @Expose
    public Object dob;
    /**
     * Same Object handling as dob, so address may arrive as text or as a nested structure.
     */
    @SerializedName("address")
    @Expose
    public Object address;
    @SerializedName("refferel_id")
    @Expose
    public String refferelId;
    @SerializedName("img")
    @Expose
    public String img;
    @SerializedName("mac")
    @Expose
    public String mac;
    @SerializedName("fcm_token")
    @Expose
    public String fcmToken;
    /**
     * Two separate status strings, each read from its own key; neither is validated here.
     */
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("pstatus")
    @Expose
    public String pstatus;
    /**
     * Dates are stored as the raw strings sent; nothing here parses or compares them, so an expiry
     * check needs the caller to parse first.
     */
    @SerializedName("register_date")
    @Expose
    public String registerDate;
    @SerializedName("success_date")
    @Expose
    public String successDate;
    @SerializedName("expiry_date")
    @Expose
    public String expiryDate;

    /**
     * Returns the untyped value as stored with no conversion to String, so a numeric address comes
     * back as a Double.
     */
    public Object getAddress() {
        return address;
    }

    public String getBlock() {
        return block;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * Like getAddress, returns whatever type Gson chose for "dob".
     */
    public Object getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMac() {
        return mac;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPstatus() {
        return pstatus;
    }

    public String getRefferelId() {
        return refferelId;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSuccessDate() {
        return successDate;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDob(Object dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPstatus(String pstatus) {
        this.pstatus = pstatus;
    }

    public void setRefferelId(String refferelId) {
        this.refferelId = refferelId;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccessDate(String successDate) {
        this.successDate = successDate;
    }

}
