/*
 * Bottom-anchored dialog with a TimePicker preset to the given hour and minute. The picked time is
 * kept in timeInMillis as an epoch value for today. Done stores it through MyShare as the start or
 * the end time, chosen by isFrom, then closes. Cancel closes without storing.
 */
package com.smart.settingscenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.smart.settingscenter.R;
import com.smart.settingscenter.util.MyShare;

import java.util.Objects;

public class DialogTimePicker extends Dialog {
    private final int hour;
    private final int minute;
    /**
     * Boxed but unboxed in the Done handler, so a null here throws NullPointerException on Done.
     */
    private final Boolean isFrom;
    /**
     * Seeded in onCreate so that Done without touching the picker saves the preset time.
     */
    long timeInMillis;

    public DialogTimePicker(@NonNull Context context, int hour, int minute, Boolean isFrom) {
        super(context);
        this.hour = hour;
        this.minute = minute;
        this.isFrom = isFrom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_timepicker);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            if (isFrom) {
                MyShare.putTimeFrom(getContext(), timeInMillis);
            } else {
                MyShare.putTimeTo(getContext(), timeInMillis);
            }
            onCancelClick(v);
        });
        TimePicker timePicker = findViewById(R.id.timepicker);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        timeInMillis = convertToMilliseconds(hour, minute);
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            // The listener fires only on changes, which is why the value is also computed once
            // before it is set.
            timeInMillis = convertToMilliseconds(hourOfDay, minute);
        });
    }

    public void onCancelClick(View v) {
        cancel();
    }

    /**
     * Today at the given hour and minute, the local time NightShiftActivity and the service read
     * back with a Calendar.
     */
    public static long convertToMilliseconds(int hour, int minute) {
        // Seconds and milliseconds keep the current clock values, e.g. called at 10:15:42.300 with
        // (22, 0) it returns today 22:00:42.300.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, hour);
        calendar.set(java.util.Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    public interface VideoResult {
        void onResultInt(int result);
    }
}
