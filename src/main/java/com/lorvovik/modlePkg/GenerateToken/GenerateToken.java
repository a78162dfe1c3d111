/*
 * Holds one access_token string, the element type of the generate_token array in
 * GenerateTokenResponse.
 */
package com.lorvovik.modlePkg.GenerateToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateToken {

    @SerializedName("access_token")
    @Expose
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
