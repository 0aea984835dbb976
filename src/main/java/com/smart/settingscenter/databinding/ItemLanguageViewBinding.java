/*
 * Binds the item_language_view layout, which has an icon, a name text and a selection image under
 * a RelativeLayout root, to typed final fields. The inflate overloads produce the tree and pass it
 * to bind, which looks up the three children in order. Binding stops at the first child it cannot
 * find and throws NullPointerException with that child's resource name.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.smart.settingscenter.R;

public final class ItemLanguageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppCompatImageView, so bind throws ClassCastException if the languageIcon view is a plain
   * ImageView.
   */
  @NonNull
  public final AppCompatImageView languageIcon;

  /**
   * A MaterialTextView; a plain TextView with this ID would fail the cast in bind.
   */
  @NonNull
  public final MaterialTextView languageName;

  @NonNull
  public final AppCompatImageView selectedIcon;

  private ItemLanguageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView languageIcon, @NonNull MaterialTextView languageName,
      @NonNull AppCompatImageView selectedIcon) {
    this.rootView = rootView;
    this.languageIcon = languageIcon;
    this.languageName = languageName;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout parameters without attaching; the
    // addView below does that when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.languageIcon;
      AppCompatImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.languageName;
      MaterialTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      // Checked last, so it is reported only if languageIcon and languageName were both found.
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all three lookups, so a wrong root type is caught
      // only once every child is present.
      return new ItemLanguageViewBinding((RelativeLayout) rootView, languageIcon, languageName,
          selectedIcon);
    }
    // The resource name is taken from the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
