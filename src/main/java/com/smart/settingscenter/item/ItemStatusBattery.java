/*
 * Immutable pair of a boolean flag and an int per, both fixed at construction and read through
 * getters.
 */
package com.smart.settingscenter.item;

public class ItemStatusBattery {
    private boolean isChange;

    private int per;

    public ItemStatusBattery(boolean isChange, int per) {
        this.isChange = isChange;
        this.per = per;
    }

    public int getPer() {
        return per;
    }

    public boolean isChange() {
        return isChange;
    }
}
