/*
 * Reply listing blocks. Gson fills error, success and msg, and turns each object under the block
 * key into a Block, returned by getBlock.
 */
package com.lorvovik.modlePkg.blockPkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockModle {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("block")
    @Expose
    public List<Block> block;

    public Integer getSuccess() {
        return success;
    }

    public List<Block> getBlock() {
        return block;
    }
}
