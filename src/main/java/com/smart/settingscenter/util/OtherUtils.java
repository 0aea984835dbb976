/*
 * Small helpers shared by the screens: two-digit clock text, the screen width in pixels, rounded
 * solid-colour backgrounds sized from that width, and the private folder that holds cropped
 * wallpaper files.
 */
package com.smart.settingscenter.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.io.File;
import java.util.Locale;

public class OtherUtils {
    /**
     * Two digits for clock fields: 7 gives "07".
     */
    public static String setNum(int num) {
        // Locale.US keeps the digits ASCII whatever the device language. Longer numbers are not
        // cut, so 123 stays "123".
        return String.format(Locale.US, "%02d", num);
    }

    public static int getWidthScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Drawable bgIcon(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * A rounded card whose corner radius follows the screen width.
     */
    public static Drawable bgLayout(Context context, int color) {
        // On a 1080-pixel-wide screen the radius is 1080 / 25 = 43.2 px.
        return bgIcon(color, getWidthScreen(context) / 25f);
    }

    /**
     * The folder the cropped wallpapers are written to; it is created when missing.
     */
    public static String makePathWallpaper(Context context) {
        File dir = new File(context.getFilesDir(), "wallpaper");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Deletes the earlier wallpapers, keeping the file named keep.
     */
    public static void clearWallpaper(Context context, String keep) {
        File[] files = new File(makePathWallpaper(context)).listFiles();
        if (files == null) return;
        for (File file : files) {
            // Only bare file names are compared, so keep must be a name and not a full path; every
            // other entry in the folder is deleted.
            if (!file.getName().equals(keep)) file.delete();
        }
    }
}
