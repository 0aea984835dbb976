/*
 * Turns the activity_how_to_use layout into typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up thirteen required views by id, wraps the shimmerLay
 * view in its own binding type, and passes everything to the private constructor. All fields are
 * final and set once there, so an instance keeps the same views for its lifetime. bind can also be
 * called directly on a tree inflated elsewhere, provided it contains every id.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.smart.settingscenter.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityHowToUseBinding implements ViewBinding {
  /**
   * Holds the exact view that was passed to bind, cast to RelativeLayout; getRoot returns it with
   * that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlBtnMain;

  /**
   * This is a binding, not a View: it wraps the view found under R.id.shimmerLay, so the views
   * inside that view are reached through it.
   */
  @NonNull
  public final ShimmerLayoutSmallNative1Binding shimmerLay;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private ActivityHowToUseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull RelativeLayout cardView, @NonNull FrameLayout frameView, @NonNull ImageView imgNext,
      @NonNull RelativeLayout rlBtn, @NonNull RelativeLayout rlBtnMain,
      @NonNull ShimmerLayoutSmallNative1Binding shimmerLay, @NonNull TextView txtDesc,
      @NonNull TextView txtNext, @NonNull TextView txtSkip, @NonNull TextView txtTitle,
      @NonNull ViewPager viewPager, @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cardView = cardView;
    this.frameView = frameView;
    this.imgNext = imgNext;
    this.rlBtn = rlBtn;
    this.rlBtnMain = rlBtnMain;
    this.shimmerLay = shimmerLay;
    this.txtDesc = txtDesc;
    this.txtNext = txtNext;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and the root's XML layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater returns the
    // parent rather than the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom, so if both bottom and viewPager are absent, bottom is the one
    // reported.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frame_view;
      FrameLayout frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rlBtnMain;
      RelativeLayout rlBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnMain == null) {
        break missingId;
      }

      id = R.id.shimmerLay;
      // Fetched as a plain View because the typed wrapper is built from it on the next line.
      View shimmerLay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLay == null) {
        break missingId;
      }
      ShimmerLayoutSmallNative1Binding binding_shimmerLay = ShimmerLayoutSmallNative1Binding.bind(shimmerLay);

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityHowToUseBinding((RelativeLayout) rootView, bottom, cardView, frameView,
          imgNext, rlBtn, rlBtnMain, binding_shimmerLay, txtDesc, txtNext, txtSkip, txtTitle,
          viewPager, wormDotsIndicator);
    }
    // getResourceName gives a package:type/entry string, so a missing R.id.txt_skip produces a
    // message ending in id/txt_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
