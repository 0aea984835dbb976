/*
 * Holds one icon-grid entry in one of two forms. An app entry carries a package, class name, label
 * and Drawable, and its type stays -1. A built-in control is made from a type code and a Context:
 * codes 1 to 8 each map to a string label and a drawable resource id.
 */
package com.smart.settingscenter.item;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.smart.settingscenter.R;

public class ItemIcon {
    public String label;
    public String pkg;
    /**
     * Stays -1 for entries made by the app constructor, which never sets it.
     */
    public int type = -1;
    public String className;
    public Drawable icon;
    /**
     * Drawable resource id for built-in controls; 0 for app entries, which use icon instead.
     */
    public int image;

    public ItemIcon(String pkg, String className, String label, Drawable d) {
        this.pkg = pkg;
        this.className = className;
        this.label = label;
        this.icon = d;
    }

    public ItemIcon(int type, Context context) {
        this.type = type;
        // The label is resolved through the Context at construction, so it is fixed in that
        // Context's locale.
        switch (type) {
            case 1:
                label = context.getString(R.string.flashlight);
                image = R.drawable.ic_flash1;
                break;
            case 2:
                label = context.getString(R.string.clock);
                image = R.drawable.ic_timer1;
                break;
            case 3:
                label = context.getString(R.string.calculator);
                image = R.drawable.ic_calculator1;
                break;
            case 4:
                label = context.getString(R.string.camera);
                image = R.drawable.ic_camera_while1;
                break;
            case 5:
                label = context.getString(R.string.screen_record);
                image = R.drawable.ic_screen_record_all1;
                break;
            case 6:
                label = context.getString(R.string.screenshot);
                image = R.drawable.ic_screenshot1;
                break;
            case 7:
                label = context.getString(R.string.battery);
                image = R.drawable.ic_battery1;
                break;
            case 8:
                label = context.getString(R.string.voice_record);
                image = R.drawable.ic_voice_control1;
                break;
            // Any code outside 1 to 8, such as 0, -1 or 9, falls back to the settings label and
            // icon, while the type field keeps the given value.
            default:
                label = context.getString(R.string.setting_d);
                image = R.drawable.ic_setting_control1;
                break;
        }
    }
}
