/*
 * Fills a four-column grid with one tile per saved control, read from MyShare on construction and
 * again on each reload. Built-in controls are made from their type; app shortcuts are looked up in
 * PackageManager for their label and icon. Every tile's tap goes through onControlClick, so
 * setControlResult decides, at tap time, whether the panel handles it or ServiceControl runs it.
 */
package com.smart.settingscenter.custom;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridLayout;

import com.smart.settingscenter.controlcenter.ControlResult;
import com.smart.settingscenter.databinding.ItemCustomBinding;
import com.smart.settingscenter.item.ItemControl;
import com.smart.settingscenter.item.ItemIcon;
import com.smart.settingscenter.service.ServiceControl;
import com.smart.settingscenter.util.MyShare;

import java.util.List;

/**
 * Grid of the user's chosen controls in their saved order. A tap hands the control to the
 * ControlResult (the panel closes and runs it) or, with none set, runs it directly.
 */
public class ViewCustom extends GridLayout {
    private ControlResult controlResult;

    public ViewCustom(Context context) {
        this(context, null);
    }

    public ViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        // Padding is a 25th of the screen width, 43 px at 1080.
        int p = getResources().getDisplayMetrics().widthPixels / 25;
        setPadding(p, p, p, p);
        reload();
    }

    public void setControlResult(ControlResult controlResult) {
        this.controlResult = controlResult;
    }

    /**
     * Re-reads the saved controls; an app no longer installed is left out.
     */
    public void reload() {
        // Clearing first lets reload run again without doubling the tiles.
        removeAllViews();
        List<ItemControl> arr = MyShare.getArrControl(getContext());
        // With nothing stored the grid stays empty.
        if (arr == null) {
            return;
        }
        // Tile margin is a 50th of the width, 21 px at 1080, on every side.
        int m = getResources().getDisplayMetrics().widthPixels / 50;
        for (ItemControl item : arr) {
            ItemIcon icon;
            // A control without a package is built from its type alone.
            if (item.pkg == null) {
                icon = new ItemIcon(item.type, getContext());
            } else {
                try {
                    PackageManager pm = getContext().getPackageManager();
                    ActivityInfo info = pm.getActivityInfo(new ComponentName(item.pkg, item.className), 0);
                    icon = new ItemIcon(item.pkg, item.className, info.loadLabel(pm).toString(), info.loadIcon(pm));
                } catch (PackageManager.NameNotFoundException e) {
                    // Skips only this item; the rest still show.
                    continue;
                }
            }
            ItemCustomBinding binding = ItemCustomBinding.inflate(LayoutInflater.from(getContext()), this, false);
            binding.layoutCustom.setApp(icon);
            binding.layoutCustom.setLayoutClick(v -> onControlClick(item));
            // Zero width plus a column weight of 1 splits the width evenly over the four columns,
            // so tiles are equal whatever their content.
            LayoutParams lp = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, FILL, 1f));
            lp.width = 0;
            lp.setMargins(m, m, m, m);
            addView(binding.getRoot(), lp);
        }
    }

    private void onControlClick(ItemControl item) {
        if (controlResult != null) {
            controlResult.onGoneWithAction(item);
        } else {
            ServiceControl.runControl(getContext(), item);
        }
    }
}
