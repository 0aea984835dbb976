package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.LayoutCustomControl1;

/**
 * Binds the item_custom1 layout, a LinearLayout holding a single LayoutCustomControl1 view. The
 * inflate overloads create the tree and call bind, which finds layout_custom once and stores it in
 * a final field, or throws naming the ID when it is absent.
 */
public final class ItemCustom1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a LayoutCustomControl1; a layout_custom view of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LayoutCustomControl1 layoutCustom;

  private ItemCustom1Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutCustomControl1 layoutCustom) {
    this.rootView = rootView;
    this.layoutCustom = layoutCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters; addView attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustom1Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.layout_custom;
      LayoutCustomControl1 layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      // The only lookup has passed, so the cast to LinearLayout is the last check that can fail.
      return new ItemCustom1Binding((LinearLayout) rootView, layoutCustom);
    }
    // With one lookup, id here is always the layout_custom ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
