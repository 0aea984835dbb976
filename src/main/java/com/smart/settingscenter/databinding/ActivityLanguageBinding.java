/*
 * Binds the activity_language layout, whose root is a ConstraintLayout. inflate creates the tree
 * and delegates to bind. bind resolves eight required ids in a fixed order, turns the shimmerLay
 * view into a LayoutBigNativeShimmerBinding, and stores everything in final fields through the
 * private constructor. A lookup that comes back null stops the process with an exception naming
 * that id, so no instance ever holds a null field.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.smart.settingscenter.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Not public; callers obtain it through getRoot, which returns the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView backbutton;

  @NonNull
  public final RecyclerView languageListRecyler;

  @NonNull
  public final AppCompatImageView languageSelectedIcon;

  @NonNull
  public final MaterialTextView languageTitle;

  @NonNull
  public final LinearLayoutCompat llAds;

  /**
   * Holds the nested binding made from the shimmerLay view, not the view itself.
   */
  @NonNull
  public final LayoutBigNativeShimmerBinding shimmerLay;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Reached only from bind, once all eight views have been found.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull AppCompatImageView backbutton,
      @NonNull RecyclerView languageListRecyler, @NonNull AppCompatImageView languageSelectedIcon,
      @NonNull MaterialTextView languageTitle, @NonNull LinearLayoutCompat llAds,
      @NonNull LayoutBigNativeShimmerBinding shimmerLay, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backbutton = backbutton;
    this.languageListRecyler = languageListRecyler;
    this.languageSelectedIcon = languageSelectedIcon;
    this.languageTitle = languageTitle;
    this.llAds = llAds;
    this.shimmerLay = shimmerLay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attaching is
    // left to the next step, because attachToRoot true would make inflate return the parent
    // instead of this root.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If languageListRecyler is the first absent id, adContainer and backbutton have already been
    // found, and id holds R.id.languageListRecyler when the block is left.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backbutton;
      AppCompatImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.languageListRecyler;
      RecyclerView languageListRecyler = ViewBindings.findChildViewById(rootView, id);
      if (languageListRecyler == null) {
        break missingId;
      }

      id = R.id.languageSelectedIcon;
      AppCompatImageView languageSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectedIcon == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      MaterialTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.ll_ads;
      LinearLayoutCompat llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.shimmerLay;
      View shimmerLay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLay == null) {
        break missingId;
      }
      // Built only after the null check above, so bind is never given a null view.
      LayoutBigNativeShimmerBinding binding_shimmerLay = LayoutBigNativeShimmerBinding.bind(shimmerLay);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException even though
      // every child was found.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adContainer, backbutton,
          languageListRecyler, languageSelectedIcon, languageTitle, llAds, binding_shimmerLay,
          toolbar);
    }
    // The resource name gives a readable message, such as one ending in id/ll_ads, instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
