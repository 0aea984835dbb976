/*
 * Binds the fragment_how_to_use2 layout, which has the same two child IDs as the other how-to-use
 * bindings, to typed final fields. The inflate overloads create the tree and delegate to bind,
 * which resolves img_browse1 and rl_browser and throws with the resource name of the first one it
 * cannot find.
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

public final class FragmentHowToUse2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBrowse1;

  /**
   * Found beneath the root by rl_browser, so it is a different view from rootView although both
   * have the same type.
   */
  @NonNull
  public final RelativeLayout rlBrowser;

  private FragmentHowToUse2Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentHowToUse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToUse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with the parent still passed lets the parent's layout parameters apply; a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_how_to_use2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUse2Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Checked before rl_browser, so when both are absent the exception names img_browse1.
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

      // The cast to RelativeLayout happens last, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new FragmentHowToUse2Binding((RelativeLayout) rootView, imgBrowse1, rlBrowser);
    }
    // id keeps the ID whose lookup failed, giving the exception the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
