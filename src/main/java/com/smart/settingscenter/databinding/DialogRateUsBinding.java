/*
 * Gives typed access to the dialog_rate_us layout: a feedback button, an image and a rating bar
 * under a RelativeLayout root. Creation always passes through bind, which fills the final fields
 * once from child lookups and throws with the resource name when any required child is missing.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuzzproductions.ratingbar.RatingBar;
import com.smart.settingscenter.R;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final ImageView gifdelete;

  /**
   * This is the RatingBar type from the imported rating-bar library, not android.widget.RatingBar,
   * so its API follows that library.
   */
  @NonNull
  public final RatingBar ratingBar;

  private DialogRateUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFeedback,
      @NonNull ImageView gifdelete, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.gifdelete = gifdelete;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only then added to parent, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.gifdelete;
      ImageView gifdelete = ViewBindings.findChildViewById(rootView, id);
      if (gifdelete == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The generic lookup returns whatever view has this ID; if it is not the library RatingBar,
      // the assignment throws ClassCastException rather than taking the missing-view path.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Lookups run in the order btn_feedback, gifdelete, ratingBar, so when several are absent
      // only the first is named in the exception.
      return new DialogRateUsBinding((RelativeLayout) rootView, btnFeedback, gifdelete, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
