/*
 * Gson-mapped mode entry holding three ints: id, text and image. It has no setters, so only the
 * constructor or Gson fills the fields.
 */
package com.smart.settingscenter.item;

import com.google.gson.annotations.SerializedName;

public class ItemMode {
    @SerializedName("id")
    private int id;
    @SerializedName("text")
    private int text;
    @SerializedName("image")
    private int image;

    public ItemMode(int id, int text, int image) {
        this.id = id;
        this.text = text;
        this.image = image;
    }

    /**
     * Used by Gson; leaves id, text and image at 0.
     */
    public ItemMode() {

    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public int getText() {
        return text;
    }
}
