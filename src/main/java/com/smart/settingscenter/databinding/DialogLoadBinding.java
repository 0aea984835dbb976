/*
 * Wraps the dialog_load layout so callers get typed handles to its loading image and text without
 * their own findViewById calls. Both inflate overloads end in bind, which resolves the children
 * once and passes them to the private constructor, so every field is fixed from then on.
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

public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imLoad;

  /**
   * Refers to the same object as rootView, because bind takes it from the cast root rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvLoading;

  private DialogLoadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imLoad,
      @NonNull LinearLayout ll, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.imLoad = imLoad;
    this.ll = ll;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout
    // parameters, while attaching stays with the addView below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.im_load;
      ImageView imLoad = ViewBindings.findChildViewById(rootView, id);
      if (imLoad == null) {
        break missingId;
      }

      // The root is cast without any ID check, so binding a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new DialogLoadBinding((LinearLayout) rootView, imLoad, ll, tvLoading);
    }
    // id still holds the last ID tried, so the message names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
