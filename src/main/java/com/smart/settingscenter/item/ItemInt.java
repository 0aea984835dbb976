/*
 * Pairs a display name with an int value; both fields are public and can be changed.
 */
package com.smart.settingscenter.item;

/**
 * One choice of a settings list: the label shown and the value stored.
 */
public class ItemInt {
    public String name;
    public int value;

    public ItemInt(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
