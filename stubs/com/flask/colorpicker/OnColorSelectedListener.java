// Stand-in for com.flask.colorpicker's OnColorSelectedListener: told each colour the user touches.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
