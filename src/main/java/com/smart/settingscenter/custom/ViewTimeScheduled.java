/*
 * A rounded light-grey label, sized from the screen width, that shows a given epoch-millisecond
 * time as hour and minute joined by a colon.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import com.smart.settingscenter.util.OtherUtils;

import java.util.Calendar;

public class ViewTimeScheduled extends TextM {
    public ViewTimeScheduled(Context context) {
        super(context);
        int w = OtherUtils.getWidthScreen(context);
        // Corner radius is a twentieth of the width, 54px at w=1080.
        setBackground(OtherUtils.bgIcon(Color.parseColor("#eeeeee"), w / 20f));
        setGravity(Gravity.CENTER);
        // At w=1080 the text is 45.36px and the padding below is 21 by 10.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, (w * 4.2f / 100));
        setTextColor(Color.BLACK);
        int p = w / 50;
        setPadding(p, p / 2, p, p / 2);
    }

    public void setTime(long t) {
        // The hour comes from the 0 to 23 field, in the device's default time zone.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        setText(OtherUtils.setNum(c.get(Calendar.HOUR_OF_DAY)) + ":" + OtherUtils.setNum(c.get(Calendar.MINUTE)));
    }
}
