/*
 * Binds the shimmer_layout_small_native layout: the same six children as
 * ShimmerLayoutSmallNative1Binding plus a MediaView from the Google Mobile Ads library, all
 * required, with a ShimmerFrameLayout root. inflate loads the layout, optionally attaches it, and
 * hands the root to bind. bind resolves the seven children in a fixed order and builds the object
 * or throws on the first one missing. Because of the extra mediaView check, a layout that
 * satisfies the other binding can still fail here.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.smart.settingscenter.R;

/**
 * Every field is set once by the private constructor from the results of bind and never changes
 * afterward.
 */
public final class ShimmerLayoutSmallNativeBinding implements ViewBinding {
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

  @NonNull
  public final MediaView mediaView;

  /**
   * Holds the root itself, cast in bind, so this field and getRoot return the same view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutSmallNative;

  private ShimmerLayoutSmallNativeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull AppCompatTextView adAttribute,
      @NonNull AppCompatTextView adDescription, @NonNull AppCompatImageView adIcon,
      @NonNull AppCompatTextView adTitle, @NonNull AppCompatButton callToAction,
      @NonNull MediaView mediaView, @NonNull ShimmerFrameLayout shimmerLayoutSmallNative) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribute = adAttribute;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.callToAction = callToAction;
    this.mediaView = mediaView;
    this.shimmerLayoutSmallNative = shimmerLayoutSmallNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static ShimmerLayoutSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView after inflation keeps the returned view the inflated root, not parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_layout_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutSmallNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break leaves id at the failed lookup; for example, a missing mediaView is reported as
    // R.id.mediaView only after the six earlier views were found. Later ids are not checked.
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

      // mediaView is the last child checked, so its absence is reported only when the other six
      // children exist.
      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view exception if the root is not a
      // ShimmerFrameLayout.
      ShimmerFrameLayout shimmerLayoutSmallNative = (ShimmerFrameLayout) rootView;

      return new ShimmerLayoutSmallNativeBinding((ShimmerFrameLayout) rootView, adAdvertiser,
          adAttribute, adDescription, adIcon, adTitle, callToAction, mediaView,
          shimmerLayoutSmallNative);
    }
    // id still holds the resource of the lookup that failed, and getResourceName maps it to the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
