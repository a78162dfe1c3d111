/*
 * Holds one ebook entry that Gson reads from a JSON object. Each public field is bound to the JSON
 * key named in its @SerializedName annotation, and plain getters and setters expose the fields.
 */
package com.lorvovik.FreeAccessmodule.FreeEbook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ebook {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("document")
    @Expose
    public String document;

    public String getDocument() {
        return document;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
