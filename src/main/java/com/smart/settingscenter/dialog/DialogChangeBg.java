package com.smart.settingscenter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.TextB;
import com.smart.settingscenter.custom.TextM;
import com.smart.settingscenter.util.MyShare;
import com.smart.settingscenter.util.OtherUtils;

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
        int widthScreen = OtherUtils.getWidthScreen(getContext());
        int padding = widthScreen / 25;
        LinearLayout layoutMain = new LinearLayout(getContext());
        layoutMain.setGravity(Gravity.CENTER);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(OtherUtils.bgLayout(getContext(), Color.parseColor("#eaffffff")));
        layoutMain.addView(layout, widthScreen * 72 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layoutMain);

        addText(layout, new TextB(getContext()), R.string.background, Color.BLACK, padding);
        int current = MyShare.getStatusWallpaper(getContext());
        for (int status = 0; status < LABELS.length; status++) {
            TextView tv = addText(layout, status == current ? new TextB(getContext()) : new TextM(getContext()),
                    LABELS[status], status == current ? Color.parseColor("#3478f6") : Color.BLACK, padding);
            int pos = status;
            tv.setOnClickListener(v -> {
                result.onChangeWallpaper(pos);
                cancel();
            });
        }
        addText(layout, new TextM(getContext()), R.string.cancel, Color.parseColor("#ff3b30"), padding)
                .setOnClickListener(v -> cancel());
    }

    private TextView addText(LinearLayout layout, TextView tv, int text, int color, int padding) {
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, OtherUtils.getWidthScreen(getContext()) * 4f / 100);
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        layout.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return tv;
    }
}
