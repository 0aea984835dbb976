/*
 * Binds the activity_night_shift layout, rooted at a RelativeLayout. inflate creates the tree and
 * passes its root to bind. bind checks thirteen ids in order, stopping at the first one that is
 * not found, and wraps shimmerLay in a ShimmerLayoutSmallNativeBinding. The resulting instance
 * exposes the views as final public fields, including the two ViewSwitch controls.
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

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.ViewSwitch;

public final class ActivityNightShiftBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTo;

  /**
   * Typed as the custom ViewSwitch, so the view under R.id.manually must be that class or a
   * subclass.
   */
  @NonNull
  public final ViewSwitch manually;

  @NonNull
  public final ViewSwitch schedule;

  @NonNull
  public final LinearLayout seekbarNightShift;

  /**
   * Nested binding wrapping the view found under R.id.shimmerLay.
   */
  @NonNull
  public final ShimmerLayoutSmallNativeBinding shimmerLay;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtTo;

  /**
   * Private, so bind is the only way to obtain an instance, which guarantees that every argument
   * has passed a null check.
   */
  private ActivityNightShiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull FrameLayout frameView,
      @NonNull RelativeLayout header, @NonNull ImageView imgBack, @NonNull ImageView imgRight,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llTo, @NonNull ViewSwitch manually,
      @NonNull ViewSwitch schedule, @NonNull LinearLayout seekbarNightShift,
      @NonNull ShimmerLayoutSmallNativeBinding shimmerLay, @NonNull TextView txtFrom,
      @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameView = frameView;
    this.header = header;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.manually = manually;
    this.schedule = schedule;
    this.seekbarNightShift = seekbarNightShift;
    this.shimmerLay = shimmerLay;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNightShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, because attachToRoot true would make inflate
    // return the parent rather than this root.
    View root = inflater.inflate(R.layout.activity_night_shift, parent, false);
    if (attachToParent) {
      // parent must not be null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNightShiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With thirteen checks in sequence, the reported id is the earliest absent one. If header and
    // txtTo are both absent, the exception names header.
    missingId: {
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

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.llFrom;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.llTo;
      LinearLayout llTo = ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.manually;
      // findChildViewById returns a generic type, so a view with this id that is not a ViewSwitch
      // fails with ClassCastException at this assignment, not with a null result.
      ViewSwitch manually = ViewBindings.findChildViewById(rootView, id);
      if (manually == null) {
        break missingId;
      }

      id = R.id.schedule;
      ViewSwitch schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.seekbarNightShift;
      LinearLayout seekbarNightShift = ViewBindings.findChildViewById(rootView, id);
      if (seekbarNightShift == null) {
        break missingId;
      }

      id = R.id.shimmerLay;
      View shimmerLay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLay == null) {
        break missingId;
      }
      // Runs only once the shimmerLay view is known to exist.
      ShimmerLayoutSmallNativeBinding binding_shimmerLay = ShimmerLayoutSmallNativeBinding.bind(shimmerLay);

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // Reaching this line means all thirteen views were found. The root cast can still fail if
      // the root is not a RelativeLayout.
      return new ActivityNightShiftBinding((RelativeLayout) rootView, cardView, frameView, header,
          imgBack, imgRight, llFrom, llTo, manually, schedule, seekbarNightShift,
          binding_shimmerLay, txtFrom, txtTo);
    }
    // Converts the id into its resource name so the message identifies the view, for example one
    // ending in id/seekbarNightShift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
