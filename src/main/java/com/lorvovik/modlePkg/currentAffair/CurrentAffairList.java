/*
 * Plain id and month pair built by hand through its constructor, with no JSON annotations.
 */
package com.lorvovik.modlePkg.currentAffair;

public class CurrentAffairList {

    public String id;
    public String month;

    public CurrentAffairList(String id, String month) {
        this.id = id;
        this.month = month;
    }
}
