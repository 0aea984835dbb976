/*
 * Binds the fragment_how_to_use3 layout to an ImageView and a RelativeLayout found under its
 * RelativeLayout root. Every construction path goes through bind, which fills the final fields
 * from two child lookups; the first lookup that returns null ends binding with an exception naming
 * that view's resource.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;

public final class FragmentHowToUse3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBrowse1;

  /**
   * Resolved from the root's descendants, so it is never the root itself despite sharing its
   * RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout rlBrowser;

  private FragmentHowToUse3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBrowse1, @NonNull RelativeLayout rlBrowser) {
    this.rootView = rootView;
    this.imgBrowse1 = imgBrowse1;
    this.rlBrowser = rlBrowser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToUse3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no layout parameters from a
    // container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToUse3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; attaching happens only through the addView below and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_how_to_use3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUse3Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Looked up first, so an error with both children missing reports img_browse1.
      id = R.id.img_browse1;
      ImageView imgBrowse1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowse1 == null) {
        break missingId;
      }

      id = R.id.rl_browser;
      RelativeLayout rlBrowser = ViewBindings.findChildViewById(rootView, id);
      if (rlBrowser == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a non-RelativeLayout root fails here
      // with ClassCastException.
      return new FragmentHowToUse3Binding((RelativeLayout) rootView, imgBrowse1, rlBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
