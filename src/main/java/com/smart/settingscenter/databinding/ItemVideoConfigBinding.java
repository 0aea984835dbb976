/*
 * Binds the item_video_config layout, a LinearLayout with one RadioButton, to a typed final field.
 * Inflation goes through bind, which finds the button once and throws with the rb resource name
 * when it is absent.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;

public final class ItemVideoConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RadioButton or a subclass; any other view with the rb ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RadioButton rb;

  private ItemVideoConfigBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb) {
    this.rootView = rootView;
    this.rb = rb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView attaches it only when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-LinearLayout root throws ClassCastException
      // here instead of the missing-view error.
      return new ItemVideoConfigBinding((LinearLayout) rootView, rb);
    }
    // With a single lookup, id here is always the rb ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
