/*
 * Wraps the views of the all-controls screen layout in typed fields so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. Bind finds each required child by id and binds the included shimmer layout
 * through its own binding class. It then either returns a filled instance or throws, naming the
 * first id it could not find. getRoot returns the root passed to bind, so callers can set it as
 * content or add it to a container.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;

public final class ActivityAllControlsBinding implements ViewBinding {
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
    public final RecyclerView rvAddInclude;

    @NonNull
    public final RecyclerView rvInclude;

    /**
     * A nested binding for an included layout rather than a plain view; the children of that
     * layout are reached through its fields.
     */
    @NonNull
    public final ShimmerLayoutSmallNativeBinding shimmerLay;

    @NonNull
    public final TextView txtapp;

    @NonNull
    public final TextView txtcontrol;

    private ActivityAllControlsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cardView, @NonNull FrameLayout frameView,
            @NonNull RelativeLayout header, @NonNull ImageView imgBack, @NonNull ImageView imgRight,
            @NonNull RecyclerView rvAddInclude, @NonNull RecyclerView rvInclude,
            @NonNull ShimmerLayoutSmallNativeBinding shimmerLay, @NonNull TextView txtapp,
            @NonNull TextView txtcontrol) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.frameView = frameView;
        this.header = header;
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.rvAddInclude = rvAddInclude;
        this.rvInclude = rvInclude;
        this.shimmerLay = shimmerLay;
        this.txtapp = txtapp;
        this.txtcontrol = txtcontrol;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the layout's own root rather
        // than the parent, which bind needs; attaching is then done by hand only when asked.
        View root = inflater.inflate(R.layout.activity_all_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllControlsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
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

            id = R.id.rvAddInclude;
            RecyclerView rvAddInclude = ViewBindings.findChildViewById(rootView, id);
            if (rvAddInclude == null) {
                break missingId;
            }

            id = R.id.rvInclude;
            RecyclerView rvInclude = ViewBindings.findChildViewById(rootView, id);
            if (rvInclude == null) {
                break missingId;
            }

            id = R.id.shimmerLay;
            View shimmerLay = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLay == null) {
                break missingId;
            }
            // The include's root view is passed to the nested binding class, which looks up the
            // children inside that included layout.
            ShimmerLayoutSmallNativeBinding binding_shimmerLay = ShimmerLayoutSmallNativeBinding.bind(shimmerLay);

            id = R.id.txtapp;
            TextView txtapp = ViewBindings.findChildViewById(rootView, id);
            if (txtapp == null) {
                break missingId;
            }

            id = R.id.txtcontrol;
            TextView txtcontrol = ViewBindings.findChildViewById(rootView, id);
            if (txtcontrol == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the root passed to bind
            // to be a RelativeLayout, otherwise a ClassCastException is thrown here.
            return new ActivityAllControlsBinding((RelativeLayout) rootView, cardView, frameView,
                    header, imgBack, imgRight, rvAddInclude, rvInclude, binding_shimmerLay, txtapp,
                    txtcontrol);
        }
        // id still holds the last id tried, which is the one that failed, e.g. the txtapp id when
        // only that view is absent; its resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
