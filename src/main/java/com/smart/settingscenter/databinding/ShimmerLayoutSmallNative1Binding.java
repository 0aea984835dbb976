/*
 * Binds the views of the shimmer_layout_small_native1 layout into typed fields: six required
 * children plus the ShimmerFrameLayout root. The inflate overloads load the layout and pass its
 * root to bind, which can also be called on an existing root. bind checks the children in field
 * order and throws a NullPointerException naming the first absent id. The resulting object never
 * changes and exposes the root through getRoot.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.smart.settingscenter.R;

/**
 * Instances exist only after bind has found all six children, so no field is ever null.
 */
public final class ShimmerLayoutSmallNative1Binding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatTextView adAttribute;

  @NonNull
  public final AppCompatTextView adDescription;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatTextView adTitle;

  @NonNull
  public final AppCompatButton callToAction;

  /**
   * Same reference as rootView; bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutSmallNative;

  private ShimmerLayoutSmallNative1Binding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull AppCompatTextView adAttribute,
      @NonNull AppCompatTextView adDescription, @NonNull AppCompatImageView adIcon,
      @NonNull AppCompatTextView adTitle, @NonNull AppCompatButton callToAction,
      @NonNull ShimmerFrameLayout shimmerLayoutSmallNative) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribute = adAttribute;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.callToAction = callToAction;
    this.shimmerLayoutSmallNative = shimmerLayoutSmallNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static ShimmerLayoutSmallNative1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutSmallNative1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView after inflation so that bind gets the new root rather than
    // parent, which the inflater would return if it attached it itself. A non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_layout_small_native1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutSmallNative1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each null result breaks here with id still set to that lookup's resource; for example, a
    // layout lacking callToAction passes the first five checks and reports the name of
    // R.id.callToAction. Nothing after the first failure is looked up.
    missingId: {
      id = R.id.adAdvertiser;
      AppCompatTextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.adAttribute;
      AppCompatTextView adAttribute = ViewBindings.findChildViewById(rootView, id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.adDescription;
      AppCompatTextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adIcon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adTitle;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.callToAction;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, and it throws ClassCastException rather
      // than the missing-view exception if the root is some other type.
      ShimmerFrameLayout shimmerLayoutSmallNative = (ShimmerFrameLayout) rootView;

      return new ShimmerLayoutSmallNative1Binding((ShimmerFrameLayout) rootView, adAdvertiser,
          adAttribute, adDescription, adIcon, adTitle, callToAction, shimmerLayoutSmallNative);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
