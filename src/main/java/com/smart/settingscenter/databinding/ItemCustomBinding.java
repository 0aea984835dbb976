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
import com.smart.settingscenter.custom.LayoutCustomControl;

/**
 * Binds the item_custom layout, a LinearLayout holding one LayoutCustomControl view, to a typed
 * final field. Both inflate overloads finish in bind, which looks the view up once and throws a
 * NullPointerException naming layout_custom if it is absent.
 */
public final class ItemCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LayoutCustomControl, unlike the item_custom1 binding that uses LayoutCustomControl1
   * for the same ID; a mismatched view class throws ClassCastException in bind.
   */
  @NonNull
  public final LayoutCustomControl layoutCustom;

  private ItemCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCustomControl layoutCustom) {
    this.rootView = rootView;
    this.layoutCustom = layoutCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional addView attaches the view and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.layout_custom;
      LayoutCustomControl layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      // The root cast runs after the single lookup, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemCustomBinding((LinearLayout) rootView, layoutCustom);
    }
    // Only one lookup exists, so id is always the layout_custom ID when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
