/*
 * Lists four background choices between a title row and a cancel row on a BaseDialog card. Each
 * choice's tap sends its index to DialogWallpaperResult and closes the dialog; cancel closes it
 * without reporting.
 */
package com.smart.settingscenter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.TextB;
import com.smart.settingscenter.custom.TextM;
import com.smart.settingscenter.util.MyShare;

/**
 * Choice of the panel background. The status handed on is the row's index: 0 default,
 * 1 transparent, 2 the device wallpaper, 3 a photo from the gallery. The stored choice is shown in
 * bold blue.
 */
public class DialogChangeBg extends BaseDialog {
    private static final int[] LABELS = {R.string.bg, R.string.tran, R.string.wallpaper, R.string.gallery};
    private final DialogWallpaperResult result;

    public DialogChangeBg(@NonNull Context context, DialogWallpaperResult result) {
        super(context);
        this.result = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = setCardContent();

        addText(layout, new TextB(getContext()), R.string.background, Color.BLACK);
        // Read once on create, so the highlight shows the value stored when the dialog opens.
        int current = MyShare.getStatusWallpaper(getContext());
        for (int status = 0; status < LABELS.length; status++) {
            // The stored choice gets a TextB and the rest TextM, so a stored 2 makes the wallpaper
            // row bold.
            TextView tv = addText(layout, status == current ? new TextB(getContext()) : new TextM(getContext()),
                    LABELS[status], status == current ? Color.parseColor("#3478f6") : Color.BLACK);
            // Copy of the loop index, because the lambda needs an effectively final value.
            int pos = status;
            tv.setOnClickListener(v -> {
                result.onChangeWallpaper(pos);
                // Reports before closing, so the handler runs while the dialog is still showing.
                cancel();
            });
        }
        addText(layout, new TextM(getContext()), R.string.cancel, Color.parseColor("#ff3b30"))
                .setOnClickListener(v -> cancel());
    }
}
