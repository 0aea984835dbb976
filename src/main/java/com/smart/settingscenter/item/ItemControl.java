/*
 * Gson-mapped record of a control entry: an int type plus an optional package and class name,
 * written under fixed JSON keys.
 */
package com.smart.settingscenter.item;

import com.google.gson.annotations.SerializedName;

public class ItemControl {
    @SerializedName("type")
    public int type;
    @SerializedName("pkg")
    public String pkg;
    @SerializedName("className")
    public String className;

    public ItemControl(int type, String pkg, String className) {
        this.type = type;
        this.pkg = pkg;
        this.className = className;
    }

    /**
     * Needed for Gson; all fields stay at their defaults.
     */
    public ItemControl() {
    }

    /**
     * Leaves pkg and className null.
     */
    public ItemControl(int type) {
        this.type = type;
    }
}
