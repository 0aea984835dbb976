/*
 * Binds the dialog_timepicker layout to typed fields for its time picker, title, cancel text and
 * done control under a LinearLayout root. The inflate overloads build the view tree and pass it to
 * bind, which finds the four children in field order and hands them to the private constructor. A
 * missing child stops binding and raises NullPointerException carrying that child's resource name.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.TextB;

public final class DialogTimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimePicker timepicker;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as TextB rather than TextView, so the tv_done view in the layout must be a TextB or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextB tvDone;

  @NonNull
  public final TextView tvTitle;

  private DialogTimepickerBinding(@NonNull LinearLayout rootView,
      @NonNull TimePicker timepicker, @NonNull TextView tvCancel, @NonNull TextB tvDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the result must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets its layout parameters apply without adding
    // the view, which is done only by the explicit addView when requested.
    View root = inflater.inflate(R.layout.dialog_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimepickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.timepicker;
      TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      // The generic lookup casts to the declared type, so a view with this ID of another class
      // fails here with ClassCastException, not with the missing-view exception below.
      TextB tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout is noticed only after all
      // four children are found.
      return new DialogTimepickerBinding((LinearLayout) rootView, timepicker, tvCancel, tvDone,
          tvTitle);
    }
    // id holds the last ID tried, so the message names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
