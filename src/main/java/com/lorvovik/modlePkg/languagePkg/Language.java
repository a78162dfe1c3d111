/*
 * Pairs an id with a language label, filled by Gson from "id" and "language" or built directly
 * through the constructor.
 */
package com.lorvovik.modlePkg.languagePkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Language {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("language")
    @Expose
    public String language;

    /**
     * With no no-arg constructor, Gson creates instances without running this one; it serves code
     * that builds entries itself.
     */
    public Language(String id, String language) {
        this.id = id;
        this.language = language;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

}
