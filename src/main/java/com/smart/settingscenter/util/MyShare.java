/*
 * Keeps the app's settings in one private SharedPreferences file as static getter and setter
 * pairs, each value under its own string key. Every getter passes its default to
 * SharedPreferences, so a key never written yields that default without storing it. Some defaults
 * are worked out from the display or the clock at the moment of the call. Booleans and ints go
 * through the small getBool and putInt style helpers. Arrays, the control list and the record
 * settings are written as Gson JSON strings and parsed again on every read. Setters use apply, so
 * the disk write happens later, but a getter called right afterwards already sees the new value.
 */
package com.smart.settingscenter.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.settingscenter.item.ItemControl;
import com.smart.settingscenter.item.ItemVideoConfig;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Settings shared by the screens and ServiceControl, in the preferences file "MyShare". Lists and
 * the record settings are stored as Gson JSON. Every getter has a default that works on a new
 * install.
 */
public class MyShare {
    /**
     * Looked up on every call rather than kept in a field; the framework hands back the same
     * cached instance for a file name, so a value put through one call is seen by the next.
     */
    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences("MyShare", Context.MODE_PRIVATE);
    }

    private static boolean getBool(Context c, String key, boolean def) {
        return pref(c).getBoolean(key, def);
    }

    private static void putBool(Context c, String key, boolean value) {
        pref(c).edit().putBoolean(key, value).apply();
    }

    private static int getInt(Context c, String key, int def) {
        return pref(c).getInt(key, def);
    }

    private static void putInt(Context c, String key, int value) {
        pref(c).edit().putInt(key, value).apply();
    }

    public static boolean enableControlCenter(Context c) {
        return getBool(c, "ena_control", false);
    }

    public static void putEnableControlCenter(Context c, boolean b) {
        putBool(c, "ena_control", b);
    }

    public static boolean enableBlur(Context c) {
        return getBool(c, "ena_blur", false);
    }

    public static void putEnableBlur(Context c, boolean b) {
        putBool(c, "ena_blur", b);
    }

    public static boolean vibrationControl(Context c) {
        return getBool(c, "vibration", false);
    }

    public static void putVibrationControl(Context c, boolean b) {
        putBool(c, "vibration", b);
    }

    public static boolean isApplyPolicy(Context c) {
        return getBool(c, "policy", false);
    }

    /**
     * No method here clears the flag, so once this runs isApplyPolicy stays true while the stored
     * data lasts.
     */
    public static void applyPolicy(Context c) {
        putBool(c, "policy", true);
    }

    /**
     * Edge of the handle: 1 left, 4 right, 3 top, 2 bottom.
     */
    public static int getOrientation(Context c) {
        return getInt(c, "orientation", 1);
    }

    public static void putOrientation(Context c, int orientation) {
        putInt(c, "orientation", orientation);
    }

    /**
     * The handle as {width, height, colour with alpha}. The defaults sit in the middle of the
     * ranges ResizeActivity offers.
     */
    public static int[] getSizeNotification(Context c) {
        // The defaults scale with the screen width in pixels and use integer division. For w =
        // 1080 the width is 43 + 243 = 286 and the height is 43 + 32 = 75, because 6480 / 200
        // truncates to 32.
        int w = OtherUtils.getWidthScreen(c);
        return new int[]{getInt(c, "width_noti", w / 25 + w * 45 / 200),
                getInt(c, "height_noti", w / 25 + w * 6 / 200), getColorNotification(c)};
    }

    public static void putWidthNotification(Context c, int width) {
        putInt(c, "width_noti", width);
    }

    public static void putHeightNotification(Context c, int height) {
        putInt(c, "height_noti", height);
    }

    public static int getColorNotification(Context c) {
        // The default is a grey with alpha 160 of 255. It also fills the third entry of
        // getSizeNotification.
        return getInt(c, "color_noti", Color.argb(160, 128, 128, 128));
    }

    public static void putColorNotification(Context c, int color) {
        putInt(c, "color_noti", color);
    }

    /**
     * Screen size {width, height, 0}; before putSize it is the real display size.
     */
    public static int[] getSizes(Context c) {
        // A stored array always wins, and Gson returns it at whatever length putSize saved.
        String s = pref(c).getString("sizes", null);
        if (s != null) return new Gson().fromJson(s, int[].class);
        // getRealSize counts the system bars, so before the first save the width and height are
        // the full display in pixels for the current rotation.
        Point point = new Point();
        ((WindowManager) c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(point);
        return new int[]{point.x, point.y, 0};
    }

    public static void putSize(Context c, int[] sizes) {
        pref(c).edit().putString("sizes", new Gson().toJson(sizes)).apply();
    }

    /**
     * Panel background: 0 default, 1 transparent, 2 device wallpaper, 3 the photo at getWallpaper.
     */
    public static int getStatusWallpaper(Context c) {
        return getInt(c, "status_wallpaper", 0);
    }

    public static void putStatusWallpaper(Context c, int status) {
        putInt(c, "status_wallpaper", status);
    }

    public static String getWallpaper(Context c) {
        return pref(c).getString("wallpaper", "");
    }

    public static void putWallpaper(Context c, String path) {
        pref(c).edit().putString("wallpaper", path).apply();
    }

    public static boolean getEnaNightShift(Context c) {
        return getBool(c, "ena_night_shift", false);
    }

    public static void putEnaNightShift(Context c, boolean b) {
        putBool(c, "ena_night_shift", b);
    }

    public static boolean getScheduled(Context c) {
        return getBool(c, "scheduled", false);
    }

    public static void putScheduled(Context c, boolean b) {
        putBool(c, "scheduled", b);
    }

    /**
     * Only the hour and minute are set. The date is the day of the call, and seconds and
     * milliseconds keep the current clock's values, so the default is not a fixed instant.
     */
    private static long today(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        return calendar.getTimeInMillis();
    }

    public static long getTimeFrom(Context c) {
        // With nothing stored, the start is 22:00 today and the end from getTimeTo is 07:00 today,
        // so the end falls before the start on the same date.
        return pref(c).getLong("time_from", today(22));
    }

    public static void putTimeFrom(Context c, long time) {
        pref(c).edit().putLong("time_from", time).apply();
    }

    public static long getTimeTo(Context c) {
        return pref(c).getLong("time_to", today(7));
    }

    public static void putTimeTo(Context c, long time) {
        pref(c).edit().putLong("time_to", time).apply();
    }

    public static int getColorNightShift(Context c) {
        return getInt(c, "color_night_shift", Color.argb(80, 255, 140, 0));
    }

    public static void putColorNightShift(Context c, int color) {
        putInt(c, "color_night_shift", color);
    }

    /**
     * The panel's controls in saved order; a new install gets the built-in types 1 to 9.
     */
    public static ArrayList<ItemControl> getArrControl(Context c) {
        String s = pref(c).getString("arr_control", null);
        if (s != null) {
            // The anonymous TypeToken subclass carries the full generic type; given only
            // ArrayList, Gson would fill the list with maps instead of ItemControl objects.
            return new Gson().fromJson(s, new TypeToken<ArrayList<ItemControl>>() {
            }.getType());
        }
        // With nothing stored, types 1 through 9 are built afresh in ascending order on every call
        // until putArrControl saves a list.
        ArrayList<ItemControl> arr = new ArrayList<>();
        for (int type = 1; type <= 9; type++) {
            arr.add(new ItemControl(type));
        }
        return arr;
    }

    public static void putArrControl(Context c, ArrayList<ItemControl> arr) {
        pref(c).edit().putString("arr_control", new Gson().toJson(arr)).apply();
    }

    public static ItemVideoConfig getRecord(Context c) {
        String s = pref(c).getString("record", null);
        // When no record has been saved, a new ItemVideoConfig supplies its own field defaults.
        return s == null ? new ItemVideoConfig() : new Gson().fromJson(s, ItemVideoConfig.class);
    }

    public static void putRecord(Context c, ItemVideoConfig record) {
        pref(c).edit().putString("record", new Gson().toJson(record)).apply();
    }

    /**
     * Action ids of the handle's tap and long press, listed in ActivityTouch: 0 open the panel,
     * 1 home, 2 back, 3 recents, 4 notifications, 5 lock, 6 power dialog, 7 screenshot,
     * 8 screen record, 9 flashlight, 10 none.
     */
    public static int getTouchClick(Context c) {
        return getInt(c, "touch_click", 0);
    }

    public static void putTouchClick(Context c, int id) {
        putInt(c, "touch_click", id);
    }

    public static int getLongClick(Context c) {
        return getInt(c, "long_click", 10);
    }

    public static void putLongClick(Context c, int id) {
        putInt(c, "long_click", id);
    }
}
