/*
 * Five callbacks without arguments, one per grant; each implementer decides how its grant is
 * requested.
 */
package com.smart.settingscenter.dialog;

/**
 * Requests for the grants the permission rows and switches ask for.
 */
public interface DialogPerResult {
    void onRequestAccessibility();

    void onRequestDrawOther();

    void onRequestPer();

    void onRequestService();

    void onRequestWriteSetting();
}
