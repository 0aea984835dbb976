// Stand-in for com.flask.colorpicker's ColorPickerClickListener: the dialog's positive button,
// given the selected colour (allColors holds just that one here).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
