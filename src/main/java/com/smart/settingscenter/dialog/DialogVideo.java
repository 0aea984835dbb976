/*
 * Displays a titled list from arr in a bottom-anchored, full-width dialog. The initial value and
 * the items go to AdapterVideoConfig, which reports a tapped position back. That position is
 * passed to VideoResult before the dialog closes; Cancel closes without reporting.
 */
package com.smart.settingscenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.settingscenter.R;
import com.smart.settingscenter.adapter.AdapterVideoConfig;
import com.smart.settingscenter.item.ItemInt;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Bottom-anchored list dialog. Picking a row reports its value and closes the dialog.
 */
public class DialogVideo extends Dialog {
    /**
     * Must be non-null: onItemSelected calls it without a check.
     */
    private final VideoResult videoResult;
    /**
     * Handed unchanged to AdapterVideoConfig together with arr.
     */
    private final int value;
    private final ArrayList<ItemInt> arr;
    private final String title;

    public DialogVideo(@NonNull Context context, int value, String title, ArrayList<ItemInt> arr, VideoResult videoResult) {
        super(context);
        this.value = value;
        this.title = title;
        this.arr = arr;
        this.videoResult = videoResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bitrate);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            params.width = (int) (metrics.widthPixels * 0.8);
            window.setAttributes(params);
            // Runs after the width assignment, so the window ends up full width with a height
            // fitting its content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Applies the bottom gravity set on wlp above.
        window.setAttributes(wlp);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        RecyclerView rv = findViewById(R.id.rv);
        // The adapter supplies an index, not the ItemInt itself, so callers must look the item up
        // in their own list.
        rv.setAdapter(new AdapterVideoConfig(value, arr, pos -> {
            onItemSelected(pos);
        }));
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public void onCancelClick(View v) {
        cancel();
    }

    /**
     * Reports first, then closes, so the callback runs while the dialog is still showing.
     */
    public void onItemSelected(int pos) {
        videoResult.onResultInt(pos);
        cancel();
    }

    public interface VideoResult {
        void onResultInt(int result);
    }
}
