/*
 * Binds the two required views of activity_terms_service by id. inflate always inflates unattached
 * and then, if asked, adds the root itself; both paths end in bind, which checks each id in turn
 * and throws, naming the first one that is absent.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;

/**
 * Views of activity_terms_service: the privacy text and the OK button under a LinearLayout root.
 */
public final class ActivityTermsServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView privacyText;

  private ActivityTermsServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button getStartedButton, @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_terms_service, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsServiceBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so breaking out of the block leaves it at the one not
    // found.
    missingId: {
      id = R.id.getStartedButton;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast fails.
      return new ActivityTermsServiceBinding((LinearLayout) rootView, getStartedButton,
          privacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes in package:id/entry form, so the message names the exact missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
