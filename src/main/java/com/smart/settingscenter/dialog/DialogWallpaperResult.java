/*
 * Callback that receives the chosen wallpaper as an int position.
 */
package com.smart.settingscenter.dialog;

public interface DialogWallpaperResult {
    void onChangeWallpaper(int pos);
}
