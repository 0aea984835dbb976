/*
 * Holds typed references to the children of the activity_resize layout so callers can use them
 * without their own id lookups. Either inflate method builds the tree from
 * R.layout.activity_resize and passes its root to bind. bind resolves fifteen required children by
 * id in a fixed order and stores them in final fields. The included shimmerLay layout is kept as
 * its own ShimmerLayoutSmallNativeBinding rather than a plain View. If any id is absent, bind
 * throws instead of returning, so every public field is set on any instance that exists.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;

public final class ActivityResizeBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is private and reached only through getRoot, which is the
     * one view a caller hands on to be displayed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView CC;

    @NonNull
    public final LinearLayout alphaSeek;

    @NonNull
    public final RelativeLayout cardView;

    @NonNull
    public final FrameLayout frameView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final LinearLayout heightSeek;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final AppCompatImageView selectedIcon;

    @NonNull
    public final AppCompatImageView selectedIcon1;

    @NonNull
    public final AppCompatImageView selectedIcon2;

    @NonNull
    public final AppCompatImageView selectedIcon3;

    /**
     * Binding for the included layout found under R.id.shimmerLay, built during bind; the inner
     * views are reached through this object rather than through this class.
     */
    @NonNull
    public final ShimmerLayoutSmallNativeBinding shimmerLay;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout widthSeek1;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null before this runs.
     */
    private ActivityResizeBinding(@NonNull RelativeLayout rootView, @NonNull CardView CC,
            @NonNull LinearLayout alphaSeek, @NonNull RelativeLayout cardView, @NonNull FrameLayout frameView,
            @NonNull RelativeLayout header, @NonNull LinearLayout heightSeek, @NonNull ImageView imgBack,
            @NonNull ImageView imgRight, @NonNull AppCompatImageView selectedIcon,
            @NonNull AppCompatImageView selectedIcon1, @NonNull AppCompatImageView selectedIcon2,
            @NonNull AppCompatImageView selectedIcon3, @NonNull ShimmerLayoutSmallNativeBinding shimmerLay,
            @NonNull TextView title, @NonNull LinearLayout widthSeek1) {
        this.rootView = rootView;
        this.CC = CC;
        this.alphaSeek = alphaSeek;
        this.cardView = cardView;
        this.frameView = frameView;
        this.header = header;
        this.heightSeek = heightSeek;
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.selectedIcon = selectedIcon;
        this.selectedIcon1 = selectedIcon1;
        this.selectedIcon2 = selectedIcon2;
        this.selectedIcon3 = selectedIcon3;
        this.shimmerLay = shimmerLay;
        this.title = title;
        this.widthSeek1 = widthSeek1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and stays detached until
     * the caller places it.
     */
    @NonNull
    public static ActivityResizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params. Attaching stays
        // false here and happens below, so bind always receives the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_resize, parent, false);
        // Precondition: passing attachToParent as true with a null parent fails on the addView
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResizeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // id always holds the id being tried, so the exception names the first absent view.
            // For example, if header is missing, CC through frameView have already been found and
            // id equals R.id.header when the block exits.
            id = R.id.CC;
            CardView CC = ViewBindings.findChildViewById(rootView, id);
            if (CC == null) {
                break missingId;
            }

            id = R.id.alphaSeek;
            LinearLayout alphaSeek = ViewBindings.findChildViewById(rootView, id);
            if (alphaSeek == null) {
                break missingId;
            }

            id = R.id.cardView;
            RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The XML id frame_view appears in Java as the field frameView.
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

            id = R.id.heightSeek;
            LinearLayout heightSeek = ViewBindings.findChildViewById(rootView, id);
            if (heightSeek == null) {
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

            id = R.id.selectedIcon;
            AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            id = R.id.selectedIcon1;
            AppCompatImageView selectedIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon1 == null) {
                break missingId;
            }

            id = R.id.selectedIcon2;
            AppCompatImageView selectedIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon2 == null) {
                break missingId;
            }

            id = R.id.selectedIcon3;
            AppCompatImageView selectedIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon3 == null) {
                break missingId;
            }

            id = R.id.shimmerLay;
            // Found as a plain View because it is the root of an included layout; the next line
            // wraps it so its own children are typed too.
            View shimmerLay = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLay == null) {
                break missingId;
            }
            ShimmerLayoutSmallNativeBinding binding_shimmerLay = ShimmerLayoutSmallNativeBinding.bind(shimmerLay);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.widthSeek1;
            LinearLayout widthSeek1 = ViewBindings.findChildViewById(rootView, id);
            if (widthSeek1 == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The cast requires the layout's top
            // element to be a RelativeLayout and throws ClassCastException otherwise.
            return new ActivityResizeBinding((RelativeLayout) rootView, CC, alphaSeek, cardView, frameView, header,
                    heightSeek, imgBack, imgRight, selectedIcon, selectedIcon1, selectedIcon2, selectedIcon3,
                    binding_shimmerLay, title, widthSeek1);
        }
        // Converts the numeric id into its full package:type/entry resource name, so the message
        // names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
