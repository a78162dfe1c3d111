/*
 * Holds one district entry that Gson reads from JSON, mapping the keys "id" and "city" onto public
 * String fields that callers may read directly or through the accessors.
 */
package com.lorvovik.modlePkg.districtPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District {

    @SerializedName("id")
    @Expose

    public String id;
    @SerializedName("city")
    @Expose

    public String city;

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }
    public void setCity(String city) {
        this.city = city;
    }

    public void setId(String id) {
        this.id = id;
    }


}
