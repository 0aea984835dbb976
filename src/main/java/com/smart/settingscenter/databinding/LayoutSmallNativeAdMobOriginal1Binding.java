/*
 * Binds the small native ad layout named original1 to typed fields for six required children under
 * a NativeAdView root. Both inflate overloads end in bind, which checks every child in turn and
 * builds the binding only when all six exist, so no field is ever null. If a child is missing,
 * bind throws and names the first id it could not find.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.settingscenter.R;

public final class LayoutSmallNativeAdMobOriginal1Binding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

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
   * Only bind calls this, after checking each view for null.
   */
  private LayoutSmallNativeAdMobOriginal1Binding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull AppCompatTextView adAttribute,
      @NonNull AppCompatTextView adDescription, @NonNull AppCompatImageView adIcon,
      @NonNull AppCompatTextView adTitle, @NonNull AppCompatButton callToAction) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribute = adAttribute;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.callToAction = callToAction;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallNativeAdMobOriginal1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallNativeAdMobOriginal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned View is the layout's root, while passing parent
    // still lets its layout params be generated.
    View root = inflater.inflate(R.layout.layout_small_native_ad_mob_original1, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallNativeAdMobOriginal1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing; adAttribute is
      // checked second, right after adAdvertiser.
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

      // The cast throws ClassCastException if rootView is not a NativeAdView.
      return new LayoutSmallNativeAdMobOriginal1Binding((NativeAdView) rootView, adAdvertiser,
          adAttribute, adDescription, adIcon, adTitle, callToAction);
    }
    // Example: if only callToAction is absent, all five earlier lookups pass and the message names
    // callToAction's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
