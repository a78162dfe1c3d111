/*
 * Holds one e-book entry that Gson decodes from the keys "id", "title" and "document", each kept
 * as a String exactly as sent.
 */
package com.lorvovik.modlePkg.ebookModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ebook {

    @SerializedName("id")
    @Expose

    public String id;
    @SerializedName("title")
    @Expose

    public String title;
    /**
     * Stored as raw text; nothing here checks or resolves what the value refers to.
     */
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
