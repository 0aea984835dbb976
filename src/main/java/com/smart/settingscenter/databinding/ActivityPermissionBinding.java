/*
 * Binds the activity_permission layout, whose root is a LinearLayout. inflate builds the tree and
 * calls bind, which finds five ImageViews and one TextView by id and passes them to the private
 * constructor. It throws on the first id that is not found, so an instance exists only when all
 * six views are present.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView switchAccebility;

  @NonNull
  public final ImageView switchCB;

  @NonNull
  public final ImageView switchDraw;

  @NonNull
  public final ImageView switchNoti;

  @NonNull
  public final ImageView switchWrite;

  @NonNull
  public final TextView txt1;

  /**
   * Called from bind alone, after all six lookups have succeeded.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView switchAccebility, @NonNull ImageView switchCB,
      @NonNull ImageView switchDraw, @NonNull ImageView switchNoti, @NonNull ImageView switchWrite,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.switchAccebility = switchAccebility;
    this.switchCB = switchCB;
    this.switchDraw = switchDraw;
    this.switchNoti = switchNoti;
    this.switchWrite = switchWrite;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root stays detached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent happens separately, because attachToRoot true would make inflate return
    // the parent rather than the inflated root.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the six checks decides what is reported: if switchCB and txt1 are both absent,
    // switchCB is named.
    missingId: {
      id = R.id.switchAccebility;
      ImageView switchAccebility = ViewBindings.findChildViewById(rootView, id);
      if (switchAccebility == null) {
        break missingId;
      }

      id = R.id.switchCB;
      ImageView switchCB = ViewBindings.findChildViewById(rootView, id);
      if (switchCB == null) {
        break missingId;
      }

      id = R.id.switchDraw;
      ImageView switchDraw = ViewBindings.findChildViewById(rootView, id);
      if (switchDraw == null) {
        break missingId;
      }

      id = R.id.switchNoti;
      ImageView switchNoti = ViewBindings.findChildViewById(rootView, id);
      if (switchNoti == null) {
        break missingId;
      }

      id = R.id.switchWrite;
      ImageView switchWrite = ViewBindings.findChildViewById(rootView, id);
      if (switchWrite == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new ActivityPermissionBinding((LinearLayout) rootView, switchAccebility, switchCB,
          switchDraw, switchNoti, switchWrite, txt1);
    }
    // The message ends with the entry name, for example id/switchNoti, rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
