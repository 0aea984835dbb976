package com.smart.settingscenter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.TextB;
import com.smart.settingscenter.custom.TextM;
import com.smart.settingscenter.util.OtherUtils;

/**
 * Asks to agree to the location request or cancel, like DialogRequestLockAndControl.
 */
public class DialogRequestLocation extends BaseDialog {
    private final DialogResult dialogResult;

    public DialogRequestLocation(@NonNull Context context, DialogResult dialogResult) {
        super(context);
        this.dialogResult = dialogResult;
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

        addText(layout, new TextB(getContext()), R.string.location, Color.BLACK, padding);
        addText(layout, new TextM(getContext()), R.string.content_loc, Color.BLACK, padding);
        addText(layout, new TextB(getContext()), R.string.agree_app, Color.parseColor("#3478f6"), padding)
                .setOnClickListener(v -> onClick(true));
        addText(layout, new TextM(getContext()), R.string.cancel, Color.parseColor("#3478f6"), padding)
                .setOnClickListener(v -> onClick(false));
    }

    private View addText(LinearLayout layout, TextView tv, int text, int color, int padding) {
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, OtherUtils.getWidthScreen(getContext()) * 4f / 100);
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        layout.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return tv;
    }

    public void onClick(boolean agree) {
        if (dialogResult != null) {
            if (agree) {
                dialogResult.onAction();
            } else {
                dialogResult.onCancel();
            }
        }
        cancel();
    }
}
