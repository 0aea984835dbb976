/*
 * Shows the dialog_load layout in a transparent BaseDialog window.
 */
package com.smart.settingscenter.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.smart.settingscenter.databinding.DialogLoadBinding;

/**
 * Loading notice shown while the controls are read; only the code closes it.
 */
public class DialogLoad extends BaseDialog {
    public DialogLoad(@NonNull Context context) {
        super(context);
        // Not cancelable, so the back key and outside touches leave it up until dismiss is called.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogLoadBinding.inflate(getLayoutInflater()).getRoot());
    }
}
