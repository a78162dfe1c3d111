/*
 * Id and block-name pair that Gson fills from each element of the block array in a BlockModle
 * reply.
 */
package com.lorvovik.modlePkg.blockPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Block {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("block")
    @Expose
    public String block;

    public String getId() {
        return id;
    }

    public String getBlock() {
        return block;
    }
}
