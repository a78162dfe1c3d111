/*
 * Holds one instruction item from JSON, with the keys id, image and contant mapped by Gson onto
 * String fields; InstructionResponse lists these.
 */
package com.lorvovik.modlePkg.welcomeModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Instruction {

    @SerializedName("id")
    @Expose
    public String instructionId;
    @SerializedName("image")
    @Expose
    public String imageUrl;
    /**
     * The JSON key is spelled contant, and decoding matches only that exact key; getContant and
     * setContant use the same spelling.
     */
    @SerializedName("contant")
    @Expose
    public String content;

    public String getContant() {
        return content;
    }

    public String getId() {
        return instructionId;
    }

    public String getImage() {
        return imageUrl;
    }

    public void setContant(String content) {
        this.content = content;
    }

    public void setId(String instructionId) {
        this.instructionId = instructionId;
    }

    public void setImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
