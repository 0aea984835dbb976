/*
 * Binds the video settings layout, which has a ScrollView root, to typed fields for sixteen
 * required children. These are eight LinearLayout rows, a ViewSwitch, a TextB and six TextM views.
 * Both inflate overloads end in bind, which looks each child up in a fixed order and builds the
 * binding only once all sixteen are found, so every field is non-null. If any child is missing,
 * bind stops at the first gap and throws with that id's resource name, and later children are not
 * looked up.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.TextB;
import com.smart.settingscenter.custom.TextM;
import com.smart.settingscenter.custom.ViewSwitch;

public final class LayoutSettingVideoBinding implements ViewBinding {
  /**
   * Held privately and returned typed as ScrollView by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llAdvance;

  @NonNull
  public final LinearLayout llAudioMore;

  @NonNull
  public final LinearLayout llBitrate;

  @NonNull
  public final LinearLayout llBitrateAudio;

  @NonNull
  public final LinearLayout llChannels;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final LinearLayout llSampleRate;

  /**
   * This is the only ViewSwitch field. The other custom views are tvAdvance, a TextB, and the six
   * remaining tv fields, which are TextM.
   */
  @NonNull
  public final ViewSwitch swEnaAudio;

  @NonNull
  public final TextB tvAdvance;

  @NonNull
  public final TextM tvBitrate;

  @NonNull
  public final TextM tvBitrateAudio;

  @NonNull
  public final TextM tvChannels;

  @NonNull
  public final TextM tvFrame;

  @NonNull
  public final TextM tvResolution;

  @NonNull
  public final TextM tvSampleRate;

  /**
   * The argument order must match the order in which bind passes the views. Many neighbouring
   * arguments share the type LinearLayout or TextM, so a swap would still compile but would wire
   * the wrong view to a field.
   */
  private LayoutSettingVideoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llAdvance,
      @NonNull LinearLayout llAudioMore, @NonNull LinearLayout llBitrate,
      @NonNull LinearLayout llBitrateAudio, @NonNull LinearLayout llChannels,
      @NonNull LinearLayout llFrame, @NonNull LinearLayout llResolution,
      @NonNull LinearLayout llSampleRate, @NonNull ViewSwitch swEnaAudio, @NonNull TextB tvAdvance,
      @NonNull TextM tvBitrate, @NonNull TextM tvBitrateAudio, @NonNull TextM tvChannels,
      @NonNull TextM tvFrame, @NonNull TextM tvResolution, @NonNull TextM tvSampleRate) {
    this.rootView = rootView;
    this.llAdvance = llAdvance;
    this.llAudioMore = llAudioMore;
    this.llBitrate = llBitrate;
    this.llBitrateAudio = llBitrateAudio;
    this.llChannels = llChannels;
    this.llFrame = llFrame;
    this.llResolution = llResolution;
    this.llSampleRate = llSampleRate;
    this.swEnaAudio = swEnaAudio;
    this.tvAdvance = tvAdvance;
    this.tvBitrate = tvBitrate;
    this.tvBitrateAudio = tvBitrateAudio;
    this.tvChannels = tvChannels;
    this.tvFrame = tvFrame;
    this.tvResolution = tvResolution;
    this.tvSampleRate = tvSampleRate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root itself; attaching, if
    // asked for, is done by the next step.
    View root = inflater.inflate(R.layout.layout_setting_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order: the ll_ rows, then the switch, then the tv_ labels.
      // This order decides which id is reported when several are missing.
      id = R.id.ll_advance;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is what sends control to the error path.
      LinearLayout llAdvance = ViewBindings.findChildViewById(rootView, id);
      if (llAdvance == null) {
        break missingId;
      }

      id = R.id.ll_audio_more;
      LinearLayout llAudioMore = ViewBindings.findChildViewById(rootView, id);
      if (llAudioMore == null) {
        break missingId;
      }

      id = R.id.ll_bitrate;
      LinearLayout llBitrate = ViewBindings.findChildViewById(rootView, id);
      if (llBitrate == null) {
        break missingId;
      }

      id = R.id.ll_bitrate_audio;
      LinearLayout llBitrateAudio = ViewBindings.findChildViewById(rootView, id);
      if (llBitrateAudio == null) {
        break missingId;
      }

      id = R.id.ll_channels;
      LinearLayout llChannels = ViewBindings.findChildViewById(rootView, id);
      if (llChannels == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.ll_resolution;
      LinearLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.ll_sample_rate;
      LinearLayout llSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (llSampleRate == null) {
        break missingId;
      }

      id = R.id.sw_ena_audio;
      ViewSwitch swEnaAudio = ViewBindings.findChildViewById(rootView, id);
      if (swEnaAudio == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      TextB tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_bitrate;
      TextM tvBitrate = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrate == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_audio;
      TextM tvBitrateAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrateAudio == null) {
        break missingId;
      }

      id = R.id.tv_channels;
      TextM tvChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvChannels == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextM tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextM tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_sample_rate;
      TextM tvSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleRate == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException when bind is handed a view of another
      // type.
      return new LayoutSettingVideoBinding((ScrollView) rootView, llAdvance, llAudioMore, llBitrate,
          llBitrateAudio, llChannels, llFrame, llResolution, llSampleRate, swEnaAudio, tvAdvance,
          tvBitrate, tvBitrateAudio, tvChannels, tvFrame, tvResolution, tvSampleRate);
    }
    // Example: if ll_frame and tv_frame are both absent, the break at ll_frame fires first, so
    // only ll_frame's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
