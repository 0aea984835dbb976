package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Color;

import com.smart.settingscenter.util.OtherUtils;

import java.util.Calendar;

public class ViewTimeScheduled extends TextM {
    public ViewTimeScheduled(Context context) {
        super(context);
        int w = OtherUtils.getWidthScreen(context);
        setBackground(OtherUtils.bgIcon(Color.parseColor("#eeeeee"), w / 20f));
        // 17 is Gravity.CENTER, which centres the time both ways.
        setGravity(17);
        // Unit 0 is pixels, so at w=1080 the text is 45.36px and the padding below is 21 by 10.
        setTextSize(0, (w * 4.2f / 100));
        setTextColor(Color.BLACK);
        int p = w / 50;
        setPadding(p, p / 2, p, p / 2);
    }

    public void setTime(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        setText(OtherUtils.setNum(c.get(Calendar.HOUR_OF_DAY)) + ":" + OtherUtils.setNum(c.get(Calendar.MINUTE)));
    }
}
