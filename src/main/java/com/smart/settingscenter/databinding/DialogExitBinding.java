/*
 * Binds the cancel and yes views of dialog_exit and fails fast when either is absent. Both inflate
 * overloads inflate detached and end in bind; the one-argument form passes no parent.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;

/**
 * Views of dialog_exit: the cancel and yes buttons under a LinearLayout root.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView yes;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // When attachToParent is true the parent must be given, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. cancel is checked before
    // yes, so a layout missing both reports cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's root must be.
      return new DialogExitBinding((LinearLayout) rootView, cancel, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
