/*
 * Gathers into one list the nine built-in control entries, in type order, and an entry for each
 * launcher activity of the other installed apps. Built-ins always come first, so their positions
 * stay fixed whatever apps are installed.
 */
package com.smart.settingscenter.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.smart.settingscenter.item.ItemIcon;

import java.util.ArrayList;
import java.util.List;

public class LoadApps {
    /**
     * The built-in controls (types 1 to 8, then 9, which ItemIcon shows as settings), followed by
     * every launchable app other than this one.
     */
    public static ArrayList<ItemIcon> getAllIcon(Context context) {
        ArrayList<ItemIcon> arr = new ArrayList<>();
        for (int type = 1; type <= 9; type++) {
            arr.add(new ItemIcon(type, context));
        }
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // One entry per launcher activity, so an app with two launcher activities appears twice.
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : apps) {
            String pkg = info.activityInfo.packageName;
            if (pkg.equals(context.getPackageName())) continue;
            arr.add(new ItemIcon(pkg, info.activityInfo.name, info.loadLabel(pm).toString(), info.loadIcon(pm)));
        }
        return arr;
    }
}
