/*
 * Gives typed access to the nine required children of the activity_splash layout: a check box, a
 * start button, two images, a banner container, the privacy text and two privacy containers.
 * Either inflate method builds the tree from R.layout.activity_splash and passes the root to bind.
 * bind resolves every id in a fixed order and throws on the first absent one, so any returned
 * instance has all fields set.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.smart.settingscenter.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayoutCompat checkLayout;

    @NonNull
    public final MaterialButton getStartedButton;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatImageView logo;

    /**
     * bind requires privacyAcceptedView and privacyNotAcceptedView alike, so the layout has to
     * contain both for binding to succeed.
     */
    @NonNull
    public final RelativeLayout privacyAcceptedView;

    @NonNull
    public final ConstraintLayout privacyNotAcceptedView;

    @NonNull
    public final MaterialTextView privacyText;

    /**
     * Typed as a FrameLayout; bind casts the view found under R.id.rlBannerAds to that type.
     */
    @NonNull
    public final FrameLayout rlBannerAds;

    /**
     * Private, so every instance is created by bind after each lookup has returned a non-null
     * view.
     */
    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
            @NonNull LinearLayoutCompat checkLayout, @NonNull MaterialButton getStartedButton,
            @NonNull AppCompatImageView img, @NonNull AppCompatImageView logo,
            @NonNull RelativeLayout privacyAcceptedView, @NonNull ConstraintLayout privacyNotAcceptedView,
            @NonNull MaterialTextView privacyText, @NonNull FrameLayout rlBannerAds) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkLayout = checkLayout;
        this.getStartedButton = getStartedButton;
        this.img = img;
        this.logo = logo;
        this.privacyAcceptedView = privacyAcceptedView;
        this.privacyNotAcceptedView = privacyNotAcceptedView;
        this.privacyText = privacyText;
        this.rlBannerAds = rlBannerAds;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and without parent layout params.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done separately below, so bind
        // gets the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // Precondition: attachToParent as true needs a non-null parent, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // id is reassigned before each lookup, so the exception names the first view not
            // found. For example, if logo is missing, checkBox through img have already been found
            // and id equals R.id.logo when the block exits.
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkLayout;
            LinearLayoutCompat checkLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.getStartedButton;
            MaterialButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.privacyAcceptedView;
            RelativeLayout privacyAcceptedView = ViewBindings.findChildViewById(rootView, id);
            if (privacyAcceptedView == null) {
                break missingId;
            }

            id = R.id.privacyNotAcceptedView;
            ConstraintLayout privacyNotAcceptedView = ViewBindings.findChildViewById(rootView, id);
            if (privacyNotAcceptedView == null) {
                break missingId;
            }

            id = R.id.privacyText;
            MaterialTextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }

            id = R.id.rlBannerAds;
            FrameLayout rlBannerAds = ViewBindings.findChildViewById(rootView, id);
            if (rlBannerAds == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast requires the layout's top
            // element to be a RelativeLayout and throws ClassCastException otherwise.
            return new ActivitySplashBinding((RelativeLayout) rootView, checkBox, checkLayout, getStartedButton, img,
                    logo, privacyAcceptedView, privacyNotAcceptedView, privacyText, rlBannerAds);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the message
        // names the missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
