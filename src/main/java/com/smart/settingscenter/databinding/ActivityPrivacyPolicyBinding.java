/*
 * Binds the activity_privacy_policy layout: a RelativeLayout root holding a MaterialButton, a
 * MaterialTextView and an inner RelativeLayout. inflate creates the tree and passes it to bind,
 * which checks the three ids in order and either builds an instance or throws naming the first
 * absent id.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.smart.settingscenter.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton getStartedButton;

  @NonNull
  public final MaterialTextView privacyText;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Only bind calls this, with three views that have already passed null checks.
   */
  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton getStartedButton, @NonNull MaterialTextView privacyText,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.privacyText = privacyText;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; with true, inflate would
    // hand back the parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With getStartedButton present and privacyText absent, the block is left with id set to
    // R.id.privacyText, and rlBottom is never looked up.
    missingId: {
      id = R.id.getStartedButton;
      MaterialButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.privacyText;
      MaterialTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, getStartedButton,
          privacyText, rlBottom);
    }
    // Reports the missing view by resource name, for example one ending in id/rlBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
