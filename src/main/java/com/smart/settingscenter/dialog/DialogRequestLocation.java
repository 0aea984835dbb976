/*
 * Shows a title, an explanation and two tappable rows on a BaseDialog card. Both rows go through
 * onClick, which tells DialogResult the choice, if one was given, and always closes the dialog.
 */
package com.smart.settingscenter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.TextB;
import com.smart.settingscenter.custom.TextM;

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
        LinearLayout layout = setCardContent();

        addText(layout, new TextB(getContext()), R.string.location, Color.BLACK);
        addText(layout, new TextM(getContext()), R.string.content_loc, Color.BLACK);
        // Agree is bold and cancel medium; both use the same colour.
        addText(layout, new TextB(getContext()), R.string.agree_app, Color.parseColor("#3478f6"))
                .setOnClickListener(v -> onClick(true));
        addText(layout, new TextM(getContext()), R.string.cancel, Color.parseColor("#3478f6"))
                .setOnClickListener(v -> onClick(false));
    }

    /**
     * Public, so the choice can also be made from outside the dialog; with a null dialogResult it
     * only closes.
     */
    public void onClick(boolean agree) {
        if (dialogResult != null) {
            if (agree) {
                dialogResult.onAction();
            } else {
                dialogResult.onCancel();
            }
        }
        // cancel also fires any cancel listener set on the dialog.
        cancel();
    }
}
