/*
 * Binds the dialog_rate layout, a RelativeLayout root with a rating bar and two text views, into
 * one object of final typed fields. The inflate overloads only create the view tree and delegate
 * to bind, which finds the three children in order and fails fast on the first one absent.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The framework android.widget.RatingBar; bind throws ClassCastException if the rate_bar view is
   * another class.
   */
  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar rateBar,
      @NonNull TextView tvCancel, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.rateBar = rateBar;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container, so a caller
    // adding it to a layout later must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens only through the addView call, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.rate_bar;
      RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new DialogRateBinding((RelativeLayout) rootView, rateBar, tvCancel, tvCreate);
    }
    // getResourceName turns the failed integer ID back into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
