/*
 * Builds the fixed option lists offered by the record settings, each a new ArrayList of label and
 * value pairs. It also turns a stored value back into its label by searching the matching list.
 * The lists are rebuilt on every call, so a caller that edits one does not affect later calls.
 */
package com.smart.settingscenter.util;

import android.content.Context;

import com.smart.settingscenter.R;
import com.smart.settingscenter.item.ItemInt;

import java.util.ArrayList;

/**
 * The choices of the record settings. Each ItemInt holds the label shown and the value stored in
 * ItemVideoConfig (pixels of the short side, fps, kbps, channels, Hz).
 */
public class VideoConfig {
    private static ArrayList<ItemInt> list(String unit, int... values) {
        ArrayList<ItemInt> arr = new ArrayList<>();
        for (int value : values) {
            // The label is the number followed by the unit: list("p", 720) gives "720p", and an
            // empty unit leaves just the number.
            arr.add(new ItemInt(value + unit, value));
        }
        return arr;
    }

    public static ArrayList<ItemInt> arrRes(Context context) {
        return list("p", 1080, 720, 480, 360);
    }

    public static ArrayList<ItemInt> arrFrame() {
        return list("", 15, 24, 30, 60);
    }

    public static ArrayList<ItemInt> arrBitrateVideo() {
        return list("", 1000, 2000, 4000, 6000, 8000, 12000);
    }

    public static ArrayList<ItemInt> arrChannels(Context context) {
        ArrayList<ItemInt> arr = new ArrayList<>();
        arr.add(new ItemInt(context.getString(R.string.mono), 1));
        arr.add(new ItemInt(context.getString(R.string.stereo), 2));
        return arr;
    }

    public static ArrayList<ItemInt> arrSample() {
        return list("", 8000, 16000, 22050, 44100, 48000);
    }

    public static ArrayList<ItemInt> arrBitrateAudio() {
        return list("", 64, 96, 128, 192, 256, 320);
    }

    /**
     * A linear search by value. A value with no entry, such as 540 passed to getQuality, comes
     * back as its plain number "540" without the unit.
     */
    private static String label(ArrayList<ItemInt> arr, int value) {
        for (ItemInt item : arr) {
            if (item.value == value) return item.name;
        }
        return String.valueOf(value);
    }

    public static String getQuality(Context context, int value) {
        return label(arrRes(context), value);
    }

    public static String getChannels(Context context, int value) {
        return label(arrChannels(context), value);
    }
}
