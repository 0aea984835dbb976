/*
 * Binds the children of the activity_setup_record layout into typed final fields; the children are
 * named after settings such as bitrate, channels, frame rate, resolution and sample rate. Either
 * inflate method builds the tree from R.layout.activity_setup_record and passes the root to bind.
 * bind looks up twenty-eight required children in a fixed order and wraps the included shimmerLay
 * layout in its own binding. Several ids differ only in style, such as ll_bitrate and llBitrate,
 * so one field of each pair ends in 1 to keep the names apart. A missing id stops bind with an
 * exception, so a returned binding never has an unset field.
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

public final class ActivitySetupRecordBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Both switch fields use the project's ViewSwitch type. Assigning the lookup result to it
     * casts whatever view has the id, and a view of another type throws ClassCastException.
     */
    @NonNull
    public final ViewSwitch AudioSwitch;

    @NonNull
    public final ViewSwitch advanceSwitch;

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
    public final LinearLayout llAdvance;

    @NonNull
    public final LinearLayout llAudioBitrate;

    @NonNull
    public final LinearLayout llAudioMore;

    /**
     * Bound from R.id.ll_bitrate and typed as a RelativeLayout; it is a separate view from
     * llBitrate1 below.
     */
    @NonNull
    public final RelativeLayout llBitrate;

    /**
     * Bound from R.id.llBitrate and typed as a LinearLayout. The trailing 1 keeps this field apart
     * from llBitrate, whose name already comes from ll_bitrate.
     */
    @NonNull
    public final LinearLayout llBitrate1;

    @NonNull
    public final RelativeLayout llBitrateAudio;

    @NonNull
    public final RelativeLayout llChannels;

    /**
     * The same pattern applies here: R.id.llChannels lands in llChannels1 because ll_channels
     * already produced the name llChannels.
     */
    @NonNull
    public final LinearLayout llChannels1;

    @NonNull
    public final RelativeLayout llFrame;

    @NonNull
    public final LinearLayout llFrameRate;

    @NonNull
    public final RelativeLayout llResolution;

    /**
     * R.id.llResolution lands in llResolution1 because ll_resolution already produced the name
     * llResolution.
     */
    @NonNull
    public final LinearLayout llResolution1;

    @NonNull
    public final LinearLayout llSample;

    @NonNull
    public final RelativeLayout llSampleRate;

    /**
     * Binding for the included layout under R.id.shimmerLay; its inner views are reached through
     * this object.
     */
    @NonNull
    public final ShimmerLayoutSmallNativeBinding shimmerLay;

    @NonNull
    public final TextView txtAudioBitrate;

    @NonNull
    public final TextView txtBitrate;

    @NonNull
    public final TextView txtChannels;

    @NonNull
    public final TextView txtFrameRate;

    @NonNull
    public final TextView txtResolution;

    @NonNull
    public final TextView txtSample;

    /**
     * Private, so instances come only from bind, after all twenty-eight lookups have returned
     * non-null views.
     */
    private ActivitySetupRecordBinding(@NonNull RelativeLayout rootView, @NonNull ViewSwitch AudioSwitch,
            @NonNull ViewSwitch advanceSwitch, @NonNull RelativeLayout cardView, @NonNull FrameLayout frameView,
            @NonNull RelativeLayout header, @NonNull ImageView imgBack, @NonNull ImageView imgRight,
            @NonNull LinearLayout llAdvance, @NonNull LinearLayout llAudioBitrate,
            @NonNull LinearLayout llAudioMore, @NonNull RelativeLayout llBitrate, @NonNull LinearLayout llBitrate1,
            @NonNull RelativeLayout llBitrateAudio, @NonNull RelativeLayout llChannels,
            @NonNull LinearLayout llChannels1, @NonNull RelativeLayout llFrame, @NonNull LinearLayout llFrameRate,
            @NonNull RelativeLayout llResolution, @NonNull LinearLayout llResolution1,
            @NonNull LinearLayout llSample, @NonNull RelativeLayout llSampleRate,
            @NonNull ShimmerLayoutSmallNativeBinding shimmerLay, @NonNull TextView txtAudioBitrate,
            @NonNull TextView txtBitrate, @NonNull TextView txtChannels, @NonNull TextView txtFrameRate,
            @NonNull TextView txtResolution, @NonNull TextView txtSample) {
        this.rootView = rootView;
        this.AudioSwitch = AudioSwitch;
        this.advanceSwitch = advanceSwitch;
        this.cardView = cardView;
        this.frameView = frameView;
        this.header = header;
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.llAdvance = llAdvance;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioMore = llAudioMore;
        this.llBitrate = llBitrate;
        this.llBitrate1 = llBitrate1;
        this.llBitrateAudio = llBitrateAudio;
        this.llChannels = llChannels;
        this.llChannels1 = llChannels1;
        this.llFrame = llFrame;
        this.llFrameRate = llFrameRate;
        this.llResolution = llResolution;
        this.llResolution1 = llResolution1;
        this.llSample = llSample;
        this.llSampleRate = llSampleRate;
        this.shimmerLay = shimmerLay;
        this.txtAudioBitrate = txtAudioBitrate;
        this.txtBitrate = txtBitrate;
        this.txtChannels = txtChannels;
        this.txtFrameRate = txtFrameRate;
        this.txtResolution = txtResolution;
        this.txtSample = txtSample;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent layout params and stays detached until
     * the caller places it.
     */
    @NonNull
    public static ActivitySetupRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given only so the inflater can create suitable layout params. Attaching is
        // left false and done separately below, so bind always receives the layout's root and not
        // the parent.
        View root = inflater.inflate(R.layout.activity_setup_record, parent, false);
        // Precondition: attachToParent as true requires a non-null parent, otherwise addView is
        // called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetupRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run top to bottom, and id is overwritten before each one, so the exception
            // reports the first view not found. The message uses the resource name, not the field
            // name. For example, if llBitrate1 is absent, id is R.id.llBitrate and the message
            // names llBitrate.
            id = R.id.AudioSwitch;
            ViewSwitch AudioSwitch = ViewBindings.findChildViewById(rootView, id);
            if (AudioSwitch == null) {
                break missingId;
            }

            id = R.id.advanceSwitch;
            ViewSwitch advanceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (advanceSwitch == null) {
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

            id = R.id.llAdvance;
            LinearLayout llAdvance = ViewBindings.findChildViewById(rootView, id);
            if (llAdvance == null) {
                break missingId;
            }

            id = R.id.llAudioBitrate;
            LinearLayout llAudioBitrate = ViewBindings.findChildViewById(rootView, id);
            if (llAudioBitrate == null) {
                break missingId;
            }

            // The id ll_audio_more becomes the field llAudioMore; snake_case ids are turned into
            // camelCase field names.
            id = R.id.ll_audio_more;
            LinearLayout llAudioMore = ViewBindings.findChildViewById(rootView, id);
            if (llAudioMore == null) {
                break missingId;
            }

            // ll_bitrate and llBitrate are two distinct ids. Because ll_bitrate is checked first,
            // it is the one reported when both are missing.
            id = R.id.ll_bitrate;
            RelativeLayout llBitrate = ViewBindings.findChildViewById(rootView, id);
            if (llBitrate == null) {
                break missingId;
            }

            id = R.id.llBitrate;
            LinearLayout llBitrate1 = ViewBindings.findChildViewById(rootView, id);
            if (llBitrate1 == null) {
                break missingId;
            }

            id = R.id.ll_bitrate_audio;
            RelativeLayout llBitrateAudio = ViewBindings.findChildViewById(rootView, id);
            if (llBitrateAudio == null) {
                break missingId;
            }

            id = R.id.ll_channels;
            RelativeLayout llChannels = ViewBindings.findChildViewById(rootView, id);
            if (llChannels == null) {
                break missingId;
            }

            id = R.id.llChannels;
            LinearLayout llChannels1 = ViewBindings.findChildViewById(rootView, id);
            if (llChannels1 == null) {
                break missingId;
            }

            id = R.id.ll_frame;
            RelativeLayout llFrame = ViewBindings.findChildViewById(rootView, id);
            if (llFrame == null) {
                break missingId;
            }

            id = R.id.llFrameRate;
            LinearLayout llFrameRate = ViewBindings.findChildViewById(rootView, id);
            if (llFrameRate == null) {
                break missingId;
            }

            id = R.id.ll_resolution;
            RelativeLayout llResolution = ViewBindings.findChildViewById(rootView, id);
            if (llResolution == null) {
                break missingId;
            }

            id = R.id.llResolution;
            LinearLayout llResolution1 = ViewBindings.findChildViewById(rootView, id);
            if (llResolution1 == null) {
                break missingId;
            }

            id = R.id.llSample;
            LinearLayout llSample = ViewBindings.findChildViewById(rootView, id);
            if (llSample == null) {
                break missingId;
            }

            id = R.id.ll_sample_rate;
            RelativeLayout llSampleRate = ViewBindings.findChildViewById(rootView, id);
            if (llSampleRate == null) {
                break missingId;
            }

            id = R.id.shimmerLay;
            // Found as a plain View because it is the root of an included layout; the next line
            // gives it a typed binding.
            View shimmerLay = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLay == null) {
                break missingId;
            }
            // The nested binding is built before the six text views below are checked, so its
            // lookups run even if a later id turns out to be missing.
            ShimmerLayoutSmallNativeBinding binding_shimmerLay = ShimmerLayoutSmallNativeBinding.bind(shimmerLay);

            id = R.id.txtAudioBitrate;
            TextView txtAudioBitrate = ViewBindings.findChildViewById(rootView, id);
            if (txtAudioBitrate == null) {
                break missingId;
            }

            id = R.id.txtBitrate;
            TextView txtBitrate = ViewBindings.findChildViewById(rootView, id);
            if (txtBitrate == null) {
                break missingId;
            }

            id = R.id.txtChannels;
            TextView txtChannels = ViewBindings.findChildViewById(rootView, id);
            if (txtChannels == null) {
                break missingId;
            }

            id = R.id.txtFrameRate;
            TextView txtFrameRate = ViewBindings.findChildViewById(rootView, id);
            if (txtFrameRate == null) {
                break missingId;
            }

            id = R.id.txtResolution;
            TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
            if (txtResolution == null) {
                break missingId;
            }

            id = R.id.txtSample;
            TextView txtSample = ViewBindings.findChildViewById(rootView, id);
            if (txtSample == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast requires the layout's top
            // element to be a RelativeLayout and throws ClassCastException otherwise.
            return new ActivitySetupRecordBinding((RelativeLayout) rootView, AudioSwitch, advanceSwitch, cardView,
                    frameView, header, imgBack, imgRight, llAdvance, llAudioBitrate, llAudioMore, llBitrate,
                    llBitrate1, llBitrateAudio, llChannels, llChannels1, llFrame, llFrameRate, llResolution,
                    llResolution1, llSample, llSampleRate, binding_shimmerLay, txtAudioBitrate, txtBitrate, txtChannels,
                    txtFrameRate, txtResolution, txtSample);
        }
        // Converts the failing numeric id into its package:type/entry resource name, so the
        // message identifies the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
