/*
 * Contact entry with id, title and contant strings, which Gson writes directly into public fields.
 */
package com.lorvovik.modlePkg.contactPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contact {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("contant")
    @Expose
    public String contant;
}
