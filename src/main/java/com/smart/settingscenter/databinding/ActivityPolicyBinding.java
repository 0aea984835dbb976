/*
 * Binds the activity_policy layout, with a RelativeLayout root, a custom ViewPolicy and two
 * TextViews. inflate builds the tree and calls bind, which finds the three views in order and
 * throws on the first absent one.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.ViewPolicy;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPolicy dialogPolicy;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Private; bind calls it only after all three views have been found.
   */
  private ActivityPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPolicy dialogPolicy, @NonNull TextView tvOk, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.dialogPolicy = dialogPolicy;
    this.tvOk = tvOk;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If tv_ok and tv_policy are both absent, tv_ok is reported because it is checked first.
    missingId: {
      id = R.id.dialog_policy;
      // The generic lookup casts to ViewPolicy, so a view of another class under this id throws
      // ClassCastException.
      ViewPolicy dialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicy == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      return new ActivityPolicyBinding((RelativeLayout) rootView, dialogPolicy, tvOk, tvPolicy);
    }
    // The exception names the view by its resource entry, such as one ending in id/tv_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
