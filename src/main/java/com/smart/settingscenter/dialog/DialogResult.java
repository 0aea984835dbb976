/*
 * Callback pair: onAction for the confirming choice, onCancel otherwise.
 */
package com.smart.settingscenter.dialog;

public interface DialogResult {
    void onAction();

    void onCancel();
}
